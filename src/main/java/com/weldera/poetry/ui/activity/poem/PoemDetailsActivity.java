/*
 * Shows one poem as an image card and lets the user restyle, save and like it. onCreate registers
 * arrangement and background listeners with the style service, binds the views and reads the poem
 * from the intent. refreshContent then fills the text, asks the poem service for the user's liked
 * poems to set the heart, lays out the card for the current arrangement type and loads the
 * background. Style changes come back through the two listeners, a picked picture arrives in
 * onActivityResult, and a like tap goes to the poem service, with the heart flipping only on its
 * reply. onNewIntent repeats the refresh for a new poem, and onDestroy unbinds and removes both
 * listeners.
 */
package com.weldera.poetry.ui.activity.poem;

import app.poem.ArrangementListener;
import app.poem.BackgroundListener;
import app.poem.PoemStyleService;
import app.poem.PoemService;
import app.callback.ResultCallback;
import app.net.data.ApiResponse;
import app.activation.ActivationApi;
import app.base.BaseApplication;
import app.event.EventManager;
import app.event.entry.EventEntry;
import app.log.AppLog;
import app.ui.base.SystemServiceActivity;
import app.core.poem.util.PoemUtils;
import app.ui2.AppUtils;
import app.ui2.ToastUtils;
import app.util.prefs.PreferenceUtils;
import app.util.text.StringHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.common.core.storge.onLine.OnLinePoems;
import com.weldera.common.core.storge.onLine.entity.PoemBean;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.dialog.activateCode.ActivationCodeDesDialog;
import com.weldera.poetry.ui.dialog.poemDetails.SavePicDialog;
import com.weldera.poetry.ui.dialog.poemDetails.SelectArrangementDialog;
import com.weldera.poetry.ui.dialog.poemDetails.SelectPicDialog;
import com.weldera.poetry.ui.widget.CommonActionBar;
import com.weldera.poetry.ui.widget.MaxScrollView;

public class PoemDetailsActivity extends SystemServiceActivity {

    public ImageView ivPicList;
    public ConstraintLayout clSmallPic;
    public TextView tvPoemTitle;
    public TextView tvContent;
    public TextView tvAuthor;
    public ImageLoaderView ilvBackground;
    public ImageView ivArrangement;
    public ImageView ivSave;
    public ImageView ivLike;
    /* the heart: filled while the poem is liked */
    public boolean liked;
    public PoemService poemService;
    public View viewBackground;
    public ImageLoaderView ilvPic;
    public MaxScrollView scrollView;
    public ConstraintLayout clContainer;
    public CommonActionBar actionBar;
    public PoemBean poem;
    public Unbinder unbinder;
    public PoemStyleService styleService;
    /**
     * Kept in fields so the same instances registered in onCreate can be removed in onDestroy; a
     * fresh lambda would be a different object.
     */
    public ArrangementListener styleListener = this::applyArrangement;
    /**
     * Reloads both images from whatever background the style service now reports.
     */
    public BackgroundListener picListener = () -> {
        loadPic(styleService.getBackgroundPicUrl());
    };

    /**
     * Request code 1 is the one onActivityResult checks; only openable content of an image type is
     * offered.
     */
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes only reach the super call at the end.
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            Uri uri = data.getData();
            // This stays null unless the uri is a file uri, a plain content uri, or a document uri
            // from one of the three providers below.
            String uriPath = null;
            if (uri == null) {
                AppLog.error("PoemDetailsActivity", "uri is null !");
            } else {
                //获取图片路径
                if ("file".equals(uri.getScheme())) {
                    uriPath = uri.getPath();
                } else if ("content".equals(uri.getScheme())) {
                    if (DocumentsContract.isDocumentUri(BaseApplication.instance, uri)) {
                        if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                            // ExternalStorageProvider
                            final String docId = DocumentsContract.getDocumentId(uri);
                            // Example: id "primary:Pictures/a.jpg" splits into "primary" and
                            // "Pictures/a.jpg", giving the external storage directory plus
                            // "/Pictures/a.jpg"; any other volume leaves uriPath null.
                            final String[] split = docId.split(":");
                            if ("primary".equalsIgnoreCase(split[0])) {
                                uriPath = Environment.getExternalStorageDirectory() + "/" + split[1];
                            }
                        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                            // DownloadsProvider
                            final String id = DocumentsContract.getDocumentId(uri);
                            if (TextUtils.isDigitsOnly(id)) {
                                final Uri contentUri = ContentUris.withAppendedId(
                                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));

                                uriPath = AppUtils.getFilePathFromUri(BaseApplication.instance, contentUri, null, null);
                            } else {
                                // Ids with a text prefix ("raw:/storage/...", "msf:12") are no row
                                // number: the document uri itself is kept.
                                uriPath = uri.toString();
                            }
                        } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                            final String docId = DocumentsContract.getDocumentId(uri);

                            // Example: "image:17" selects the images table and queries it for the
                            // row whose _id is 17; split[1] is that row id.
                            final String[] split = docId.split(":");
                            Uri content_uri = null;
                            final String type = split[0];
                            if ("image".equals(type)) {
                                content_uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            } else if ("video".equals(type)) {
                                content_uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            } else if ("audio".equals(type)) {
                                content_uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            }
                            final String selection = "_id=?";
                            final String[] selectionArgs = new String[]{
                                    split[1]
                            };

                            uriPath = AppUtils.getFilePathFromUri(BaseApplication.instance, content_uri, selection, selectionArgs);
                        }
                    } else {
                        // A plain content uri (a gallery or photo app) is kept as it is.
                        uriPath = uri.toString();
                    }
                }
                // The resolved value, null included, becomes the local picture before the
                // background is reloaded; loadPic swaps an "ADD" url for this local uri.
                styleService.setLocalPicUri(uriPath);
                loadPic(styleService.getBackgroundPicUrl());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_poem_details);
        // The style service is obtained before refreshContent, which reads the arrangement type
        // and background from it.
        styleService = (PoemStyleService) getSystemService("PoemStyleService");
        styleService.addArrangementListener(styleListener);
        styleService.addBackgroundListener(picListener);
        poemService = (PoemService) getSystemService("poem_service");
        // Binding needs the content view set above, since the views are looked up in it.
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra leaves poem null; refreshContent then skips the text and like lookup but
        // still lays out the card and loads the background.
        poem = intent.getParcelableExtra("poem_bean");
        refreshContent();
    }

    public final void refreshContent() {
        if (null != poem) {
            actionBar.setTitleWithBackListener("", view -> finish());
            tvPoemTitle.setText(poem.getTitle());
            tvAuthor.setText(poem.getAuthor());
            String content = poem.getContent();
            String formatContent = "";
            if (!TextUtils.isEmpty(content)) {
                // Content that already has line breaks is kept as is; otherwise a line break
                // follows every "。". Example: "AB。CD。" becomes "AB。\nCD。\n". Null or empty content
                // shows empty text.
                if (!content.contains("\n")) {
                    content = content.replaceAll("。", "。\n");
                }
                formatContent = content;
            }
            tvContent.setText(formatContent);
            // The heart shows whether this user likes the poem: it is looked up in the user's
            // liked poems (all of them, one page).
            liked = false;
            ivLike.setImageResource(R.drawable.ic_favorite_border);
            poemService.fetchLikedPoems(PoemApplication.getLoginUserId(), "0", String.valueOf(Integer.MAX_VALUE), likedPoemsCallback);

            //设置最大高度
            int maxHeight = StringHelper.subtractScaled(50, 2, AppUtils.getDisplayWidth(this));
            // Width and height limits both take this value, so the poem text scrolls inside a box
            // at most that size in each direction.
            scrollView.setMaxHeight(maxHeight);
            scrollView.setMaxWidth(maxHeight);
            scrollView.requestLayout();
        }

        // Layout and background are applied even when poem is null.
        applyArrangement();

        loadPic(styleService.getBackgroundPicUrl());
    }

    public void saveBigPic() {
        // The overlay controls are hidden only for the synchronous capture of clContainer, which
        // keeps them out of the saved image. They are shown again right after, whether saving
        // worked or not.
        actionBar.setVisibility(View.INVISIBLE);
        ivPicList.setVisibility(View.INVISIBLE);
        ivSave.setVisibility(View.INVISIBLE);
        ivArrangement.setVisibility(View.INVISIBLE);
        ivLike.setVisibility(View.INVISIBLE);
        boolean result = PoemUtils.saveToGallery(this, PoemUtils.captureView(clContainer));
        actionBar.setVisibility(View.VISIBLE);
        ivPicList.setVisibility(View.VISIBLE);
        ivSave.setVisibility(View.VISIBLE);
        ivArrangement.setVisibility(View.VISIBLE);
        ivLike.setVisibility(View.VISIBLE);
        ToastUtils.showShortWithContext(this, result ? getString(R.string.tip_has_saved_pic_to_your_gallery) : "保存失败");
        // The event is posted with the user id and background url whether saving succeeded or
        // failed.
        EventManager manager = EventManager.getInstance();
        String picPath = styleService.getBackgroundPicUrl();
        EventEntry eventEntry = new EventEntry("ACTION_CLICK_BTN_SAVE_BIG");
        eventEntry.params.put("userId", PoemApplication.getLoginUserId());
        eventEntry.params.put("picPath", picPath);
        manager.post(eventEntry);
    }

    public void saveSmallPic() {
        // Only clSmallPic is captured, and no controls are hidden for it.
        boolean result = PoemUtils.saveToGallery(this, PoemUtils.captureView(clSmallPic));
        ToastUtils.showShortWithContext(this, result ? getString(R.string.tip_has_saved_pic_to_your_gallery) : "保存失败!");
        EventManager manager = EventManager.getInstance();
        String picPath = styleService.getBackgroundPicUrl();
        EventEntry eventEntry = new EventEntry("ACTION_CLICK_BTN_SAVE_SMALL");
        eventEntry.params.put("userId", PoemApplication.getLoginUserId());
        eventEntry.params.put("picPath", picPath);
        manager.post(eventEntry);
    }

    /**
     * 应用排版方式
     */
    public final void applyArrangement() {
        // Each case clones the constraints now on clSmallPic, overrides those of the background,
        // the picture and the scroll view, and applies them after beginDelayedTransition so the
        // change animates. Any type other than 1 to 4 leaves the layout untouched.
        final int type = styleService.getArrangementType();
        switch (type) {
            // 背景 + 诗词卡片
            case 4:
                final int POEM_CARD_HEIGHT = AppUtils.dp2px(140);
                final int POEM_CARD_WIDTH = StringHelper.subtractScaled(20, 2, StringHelper.subtractScaled(50, 2, AppUtils.getDisplayWidth(this)));
                final int PIC_BG_WIDTH = StringHelper.subtractScaled(50, 2, AppUtils.getDisplayWidth(this));
                // The background becomes a square centered in the parent, the poem card is
                // centered on top of it, and the picture is cleared and hidden.
                viewBackground.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition(clSmallPic);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(clSmallPic);
                constraintSet.connect(viewBackground.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet.connect(viewBackground.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                constraintSet.connect(viewBackground.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet.connect(viewBackground.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);


                constraintSet.constrainHeight(viewBackground.getId(), PIC_BG_WIDTH);
                constraintSet.constrainWidth(viewBackground.getId(), PIC_BG_WIDTH);

                // Clearing removes all of the picture's constraints so it takes no part in the
                // layout; cases 1 and 2 reconnect it.
                constraintSet.clear(ilvPic.getId());
                ilvPic.setVisibility(View.GONE);

                constraintSet.connect(scrollView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet.connect(scrollView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                constraintSet.connect(scrollView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet.connect(scrollView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);


                constraintSet.constrainHeight(scrollView.getId(), POEM_CARD_HEIGHT);
                constraintSet.constrainWidth(scrollView.getId(), POEM_CARD_WIDTH);
                constraintSet.applyTo(clSmallPic);
                break;
            // 仅诗词卡片
            case 3:
                final int POEM_CARD_ONLY_HEIGHT = AppUtils.dp2px(140);
                final int POEM_CARD_ONLY_WIDTH = StringHelper.subtractScaled(20, 2, StringHelper.subtractScaled(50, 2, AppUtils.getDisplayWidth(this)));

                TransitionManager.beginDelayedTransition(clSmallPic);
                ConstraintSet constraintSet3 = new ConstraintSet();
                constraintSet3.clone(clSmallPic);
                // Both background and picture are cleared and hidden, leaving only the centered
                // card.
                constraintSet3.clear(viewBackground.getId());
                viewBackground.setVisibility(View.GONE);
                constraintSet3.clear(ilvPic.getId());
                ilvPic.setVisibility(View.GONE);

                // Linking all four sides to the parent replaces any side link an earlier
                // arrangement left on the scroll view, such as case 1's top link to the picture's
                // bottom.
                constraintSet3.connect(scrollView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet3.connect(scrollView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                constraintSet3.connect(scrollView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet3.connect(scrollView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);


                constraintSet3.constrainHeight(scrollView.getId(), POEM_CARD_ONLY_HEIGHT);
                constraintSet3.constrainWidth(scrollView.getId(), POEM_CARD_ONLY_WIDTH);
                constraintSet3.applyTo(clSmallPic);
                break;
            // 背景 + 标题图 + 诗词，均居中叠放
            case 2:

                final int PIC_PIC_TITLE_PIC_CARD_TITLE_WIDTH = StringHelper.subtractScaled(20, 2, StringHelper.subtractScaled(50, 2, AppUtils.getDisplayWidth(this)));
                final int PIC_PIC_TITLE_POEM_CARD_POEM_WIDTH = StringHelper.subtractScaled(20, 2, StringHelper.subtractScaled(50, 2, AppUtils.getDisplayWidth(this)));
                final int PIC_PIC_TITLE_POEM_CARD_HEIGHT = AppUtils.dp2px(140);
                final int PIC_PIC_TITLE_PIC_CARD_BG_WIDTH = StringHelper.subtractScaled(50, 2, AppUtils.getDisplayWidth(this));

                // All three views are centered on the parent and stacked: the square background,
                // the square picture and the card over them.
                ilvPic.setVisibility(View.VISIBLE);
                viewBackground.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition(clSmallPic);
                ConstraintSet constraintSet2 = new ConstraintSet();
                constraintSet2.clone(clSmallPic);
                constraintSet2.connect(viewBackground.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet2.connect(viewBackground.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                constraintSet2.connect(viewBackground.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet2.connect(viewBackground.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

                constraintSet2.constrainHeight(viewBackground.getId(), PIC_PIC_TITLE_PIC_CARD_BG_WIDTH);
                constraintSet2.constrainWidth(viewBackground.getId(), PIC_PIC_TITLE_PIC_CARD_BG_WIDTH);

                // The explicit zero replaces the 20dp top margin that case 1 puts on the picture,
                // since this case reconnects the picture without clearing it first.
                constraintSet2.connect(ilvPic.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraintSet2.connect(ilvPic.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                constraintSet2.connect(ilvPic.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet2.connect(ilvPic.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                constraintSet2.constrainHeight(ilvPic.getId(), PIC_PIC_TITLE_PIC_CARD_TITLE_WIDTH);
                constraintSet2.constrainWidth(ilvPic.getId(), PIC_PIC_TITLE_PIC_CARD_TITLE_WIDTH);


                constraintSet2.connect(scrollView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet2.connect(scrollView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                constraintSet2.connect(scrollView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet2.connect(scrollView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);


                constraintSet2.constrainHeight(scrollView.getId(), PIC_PIC_TITLE_POEM_CARD_HEIGHT);
                constraintSet2.constrainWidth(scrollView.getId(), PIC_PIC_TITLE_POEM_CARD_POEM_WIDTH);
                constraintSet2.applyTo(clSmallPic);
                break;

            // 背景包住上方的标题图和下方的诗词
            case 1:

                final int PIC_PIC_TITLE_PIC_PIC_TITLE_WIDTH = StringHelper.subtractScaled(20, 2, StringHelper.subtractScaled(50, 2, AppUtils.getDisplayWidth(this)));
                final int PIC_PIC_TITLE_POEM_PIC_POEM_WIDTH = StringHelper.subtractScaled(50, 2, AppUtils.getDisplayWidth(this));
                final int PIC_PIC_TITLE_POEM_PIC_HEIGHT = AppUtils.dp2px(140);
                final int PIC_PIC_TITLE_PIC_PIC_BG_WIDTH = StringHelper.subtractScaled(50, 2, AppUtils.getDisplayWidth(this));


                // Example: if 20dp is 40px, 140dp is 280px and the picture is 600px wide,
                // contentHeight is 40 + 600 + 280 = 920 and totalHeight is 80 + 920 = 1000. The
                // background then holds a 20dp margin, the picture, a 20dp gap, the card and a
                // last 20dp margin.
                final int contentHeight = AppUtils.dp2px(20) + (PIC_PIC_TITLE_PIC_PIC_TITLE_WIDTH + PIC_PIC_TITLE_POEM_PIC_HEIGHT);
                final int totalHeight = AppUtils.dp2px(20) * 2 + contentHeight;

                ilvPic.setVisibility(View.VISIBLE);
                viewBackground.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition(clSmallPic);
                ConstraintSet constraintSet4 = new ConstraintSet();
                constraintSet4.clone(clSmallPic);

                // Clearing first drops the picture's links to the parent's top and bottom left by
                // other cases, so it hangs from the background's top alone.
                constraintSet4.clear(ilvPic.getId());

                constraintSet4.connect(viewBackground.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet4.connect(viewBackground.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                constraintSet4.connect(viewBackground.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet4.connect(viewBackground.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);


                constraintSet4.constrainHeight(viewBackground.getId(), totalHeight);
                constraintSet4.constrainWidth(viewBackground.getId(), PIC_PIC_TITLE_PIC_PIC_BG_WIDTH);


                constraintSet4.connect(ilvPic.getId(), ConstraintSet.TOP, viewBackground.getId(), ConstraintSet.TOP, AppUtils.dp2px(20));
                constraintSet4.connect(ilvPic.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet4.connect(ilvPic.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                constraintSet4.constrainHeight(ilvPic.getId(), PIC_PIC_TITLE_PIC_PIC_TITLE_WIDTH);
                constraintSet4.constrainWidth(ilvPic.getId(), PIC_PIC_TITLE_PIC_PIC_TITLE_WIDTH);


                // With its top on the picture's bottom, its bottom on the background's bottom and
                // a fixed height, the card is centered in that gap, 20dp from each edge in the
                // example above.
                constraintSet4.connect(scrollView.getId(), ConstraintSet.TOP, ilvPic.getId(), ConstraintSet.BOTTOM);
                constraintSet4.connect(scrollView.getId(), ConstraintSet.BOTTOM, viewBackground.getId(), ConstraintSet.BOTTOM);
                constraintSet4.connect(scrollView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet4.connect(scrollView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);


                constraintSet4.constrainHeight(scrollView.getId(), PIC_PIC_TITLE_POEM_PIC_HEIGHT);
                constraintSet4.constrainWidth(scrollView.getId(), PIC_PIC_TITLE_POEM_PIC_POEM_WIDTH);
                constraintSet4.applyTo(clSmallPic);
                break;
        }
    }

    /**
     * Controls are dispatched by id; every tap except on the like button also posts a click event
     * carrying the user id.
     */
    public void onViewClicked(View view) {
        EventManager manager = EventManager.getInstance();
        switch (view.getId()) {
            case R.id.ivPicList:
                SelectPicDialog selectPicDialog = new SelectPicDialog();
                selectPicDialog.show(getSupportFragmentManager(), "SelectPicDialog");
                EventEntry eventEntry = new EventEntry("ACTION_CLICK_BTN_CHANGE_PIC");
                String userId = PoemApplication.getLoginUserId();
                eventEntry.params.put("userId", userId);
                manager.post(eventEntry);
                break;
            case R.id.ivArrangement:
                SelectArrangementDialog selectArrangementDialog = new SelectArrangementDialog();
                selectArrangementDialog.show(getSupportFragmentManager(), "SelectArrangementDialog");
                eventEntry = new EventEntry("ACTION_CLICK_ARRANGE_BTN");
                userId = PoemApplication.getLoginUserId();
                eventEntry.params.put("userId", userId);
                manager.post(eventEntry);
                break;
            case R.id.ivSave:
                SavePicDialog savePicDialog = new SavePicDialog();
                savePicDialog.show(getSupportFragmentManager(), "SavePicDialog");

                //激活码 次数监测
                if (PoemUtils.isDebug()) {
                    ActivationApi activationApi = (ActivationApi) BaseApplication.instance.getSystemService("ActivationCodeService");
                    boolean activated = activationApi.isActivated();
                    if (!activated) {
                        int clickTimes = PreferenceUtils.getInt("click_save_btn_times", 0);
                        boolean shouldShowDialog = false;
                        if (clickTimes == 10) {
                            shouldShowDialog = true;
                            PreferenceUtils.putInt("click_save_btn_times", 0);
                        } else {
                            PreferenceUtils.putInt("click_save_btn_times", clickTimes + 1);
                        }

                        if (shouldShowDialog) {
                            new ActivationCodeDesDialog().show(getSupportFragmentManager(), "ActivationCodeDesDialog");
                        }
                    }
                }

                String picPath = styleService.getBackgroundPicUrl();
                eventEntry = new EventEntry("ACTION_CLICK_BTN_SAVE");
                userId = PoemApplication.getLoginUserId();
                eventEntry.params.put("userId", userId);
                eventEntry.params.put("picPath", picPath);
                manager.post(eventEntry);
                break;
            case R.id.ivLike:
                if (poem != null) {
                    // Sends "0" when the poem is liked and "1" when not; liked itself changes only
                    // in likeCallback after a successful reply.
                    poemService.updateLikeStatus(PoemApplication.getLoginUserId(), poem.getId(), liked ? "0" : "1", likeCallback);
                }
                break;
        }
    }

    public ResultCallback<OnLinePoems> likedPoemsCallback = new ResultCallback<OnLinePoems>() {
        @Override
        public void onResult(boolean success, OnLinePoems result, String... message) {
            // The reply lists all of the user's liked poems, so it is checked against whichever
            // poem is current when it arrives. It can only turn the heart on, and a failed reply
            // leaves the outline heart set by the refresh. The ivLike check covers a reply after
            // unbind.
            if (success && result.getPoemList() != null && poem != null && ivLike != null) {
                for (PoemBean likedPoem : result.getPoemList()) {
                    if (likedPoem.getId().equals(poem.getId())) {
                        liked = true;
                        ivLike.setImageResource(R.drawable.ic_favorite);
                    }
                }
            }
        }

        @Override
        public void onFinish() {
        }
    };

    /** On the server's success the heart flips. */
    public ResultCallback<ApiResponse> likeCallback = new ResultCallback<ApiResponse>() {
        @Override
        public void onResult(boolean success, ApiResponse result, String... message) {
            // A failed request leaves both the flag and the icon unchanged.
            if (success && ivLike != null) {
                liked = !liked;
                ivLike.setImageResource(liked ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
            }
        }

        @Override
        public void onFinish() {
        }
    };

    public static void start(Context context, PoemBean poemBean) {
        // A null context or poem makes the call do nothing; NEW_TASK lets a context that is not an
        // activity start the page.
        if (null == context) {
            return;
        }
        if (null == poemBean) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("poem_bean", poemBean);
        intent.setClass(context, PoemDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 加载图片
     */
    public final void loadPic(String bgPicUrl) {
        // A null or empty url leaves both images as they are.
        if (TextUtils.isEmpty(bgPicUrl)) {
            return;
        }
        // The value "ADD" is replaced by the local uri stored in onActivityResult.
        if (bgPicUrl.equals("ADD")) {
            bgPicUrl = styleService.getLocalPicUri();
        }
        // The same url feeds both the background view and the picture view.
        ilvBackground.loadImageWithSize(bgPicUrl, 5, 5);
        ilvPic.loadImageFromString(bgPicUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Removing both listeners drops the style service's references to this page.
        styleService.removeArrangementListener(styleListener);
        styleService.removeBackgroundListener(picListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent; a new intent without the
        // extra sets poem to null.
        setIntent(intent);
        if (null != intent) {
            poem = intent.getParcelableExtra("poem_bean");
            refreshContent();
        }
    }
}
