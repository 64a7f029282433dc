/*
 * Shows the signed-in user's profile (avatar, nickname, sex, age type) and starts an edit for each
 * one. Taps on a row open the gallery, the nickname screen or a selection dialog. The avatar runs
 * through a chain of callbacks: gallery pick, a square UCrop crop into head.png, fetchQnToken,
 * TokenRequestListener, uploadFile, UploadCompleteListener, updateAvatar and HeadUpdateListener,
 * which hides the progress bar and reloads the image. loginListener is registered in onCreate and
 * removed in onDestroy, and it redraws all the fields whenever the login service reports a result.
 * The cropped file's path goes from onActivityResult to the token callback through imagePath.
 */
package com.weldera.poetry.ui.activity.my;

import app.config.ApiConfig;
import app.callback.ResultCallback;
import app.base.BaseApplication;
import app.log.AppLog;
import app.ui2.AppUtils;
import app.ui2.ToastUtils;
import app.login.UserService;
import app.ui.base.ServiceBindingActivity;
import app.ui.dialog.AgeTypeDialog;
import app.ui.dialog.SexSelectDialog;
import app.util.text.StringHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.weldera.base.image.ImageLoaderView;
import com.weldera.common.core.storge.onLine.OnLineQNTokenInfo;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;

public class EditUserInfoActivity extends ServiceBindingActivity {
    public UserService loginService;

    public CommonActionBar titleBar;
    public ImageLoaderView ilvHeader;
    public View spaceOne;
    public TextView tvTipNickName;
    public TextView tvNickName;
    public ImageView ivNickNameArrow;
    public View spaceTwo;
    public TextView tvTipSex;
    public TextView tvSex;
    public ImageView ivSexArrow;
    public View spaceThree;
    public TextView tvTipAge;
    public TextView tvAge;
    public ImageView ivAgeArrow;
    public ProgressBar progressBar;

    //    上传的图片路径
    public String imagePath;

    //    用户信息监听器
    public ResultCallback loginListener = new ResultCallback() {
        @Override
        public void onResult(boolean isSuccess, Object data, String[] args) {
            refreshAfterUpdate(EditUserInfoActivity.this);
        }

        @Override
        public void onFinish() {
        }
    };

    //图片获取回调方法
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1 is the gallery pick started in onViewClicked. Every
        // pick is cropped into the same head.png in the picture directory, so each new crop
        // overwrites the last one.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The gallery returns the chosen image as the intent's data. With no data there is
            // nothing to crop, so the error is only logged.
            Uri uri = intent.getData();
            if (uri == null) {
                AppLog.error("EditUserInfoActivity", "uri is null !");
            } else {
                String filePath = AppUtils.getPicDir() + "head.png";
                File file = new File(filePath);
                // Creates the destination file if it is missing. An IOException is only logged,
                // and the crop is started anyway.
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        AppLog.debug("FileUtils", e.toString());
                    }
                }
                Uri destinationUri = Uri.parse(filePath);
                UCrop.Options options = new UCrop.Options();
                options.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
                options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
                options.setCropFrameColor(ContextCompat.getColor(this, R.color.colorAccent));
                options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.colorAccent));
                options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.colorAccent));
                options.setShowCropFrame(false);
                options.setShowCropGrid(false);
                // Dims the area outside a circle during cropping. The aspect ratio below still
                // makes the saved output square.
                options.setCircleDimmedLayer(true);
                // Crops to a 1:1 ratio capped at 800 by 800 pixels. UCrop reports back through
                // onActivityResult with UCrop.REQUEST_CROP.
                UCrop.of(uri, destinationUri)
                        .withOptions(options)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(800, 800)
                        .start(this);
            }
        }
        // This check is separate from the gallery branch above. Its else branch tests only the
        // result code, so a UCrop.RESULT_ERROR is logged whatever the request code is.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(intent);
            if (resultUri == null) {
                AppLog.error("EditUserInfoActivity", "resultUri is null !");
            } else {
                // Only the local path is kept. The upload happens after the token arrives, because
                // uploadFile needs the token info.
                imagePath = resultUri.getPath();
                //请求七牛云token
                loginService.fetchQnToken(new TokenRequestListener());
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            AppLog.logException("EditUserInfoActivity", UCrop.getError(intent));
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);
        ButterKnife.bind(this);
        loginService = (UserService) BaseApplication.instance.getSystemService("LoginService");
        loginService.addListener(loginListener);
        refreshViews();
    }

    /**
     * The binding routes clicks from ten views here. The label, value and arrow of each row share
     * one case, so tapping anywhere on a row does the same thing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ilvHeader:
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 1 is the value onActivityResult matches to start the crop.
                startActivityForResult(intent, 1);
                break;
            case R.id.tvTipNickName:
            case R.id.tvNickName:
            case R.id.ivNickNameArrow:
                // The nickname is edited in another activity. This screen updates only when
                // loginListener is notified.
                EditNickNameActivity.start(EditUserInfoActivity.this);
                break;
            case R.id.tvTipSex:
            case R.id.tvSex:
            case R.id.ivSexArrow:
                (new SexSelectDialog()).show(getSupportFragmentManager(), "ChangeSexDialog");
                break;
            case R.id.tvTipAge:
            case R.id.tvAge:
            case R.id.ivAgeArrow:
                (new AgeTypeDialog()).show(getSupportFragmentManager(), "ChangeAgeTypeDialog");
                break;
            default:
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, EditUserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Static entry used by loginListener to redraw this activity.
     */
    public static void refreshAfterUpdate(EditUserInfoActivity activity) {
        activity.refreshViews();
    }

    /**
     * Also resets the title and back listener each time it runs. Sex "1" shows male and "0" shows
     * female; any other value leaves tvSex as it was.
     */
    public final void refreshViews() {
        ilvHeader.loadImage(loginService.getAvatar());
        titleBar.setTitleWithBackListener(getString(R.string.tv_person_info), v -> finish());
        tvNickName.setText(loginService.getNickname());
        tvAge.setText(loginService.getAgeType());
        if ("1".equals(loginService.getSex())) {
            tvSex.setText(getString(R.string.tv_male));
        } else if ("0".equals(loginService.getSex())) {
            tvSex.setText(getString(R.string.tv_female));
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy, so the service cannot call refreshViews
        // on this activity once destruction has begun.
        loginService.removeListener(loginListener);
        super.onDestroy();
    }

    //-----------------------------------上传头像七牛云token回调
    public class TokenRequestListener implements ResultCallback {
        /**
         * data is cast before isSuccess is checked, so it must be an OnLineQNTokenInfo or null.
         * Both the token and the key must be non-empty before the file at imagePath is uploaded;
         * otherwise the progress bar is hidden and an error toast is shown.
         */
        @Override
        public void onResult(boolean isSuccess, Object data, String[] args) {
            OnLineQNTokenInfo info = (OnLineQNTokenInfo) data;
            if (isSuccess && info != null) {
                if (TextUtils.isEmpty(info.getToken()) || TextUtils.isEmpty(info.getKey())) {
                    progressBar.setVisibility(View.GONE);
                    ToastUtils.showShort(getString(R.string.tip_operation_error));
                } else {
                    loginService.uploadFile(new UploadCompleteListener(), info, imagePath);
                }
            } else {
                progressBar.setVisibility(View.GONE);
                ToastUtils.showShort(getString(R.string.tip_operation_error));
            }
        }

        /**
         * The progress bar shown here stays visible until HeadUpdateListener, a failed upload, a
         * failed token request or the empty-token branch hides it.
         */
        @Override
        public void onFinish() {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 将返回的url更新到我的loginService中
     */
    public class UploadCompleteListener implements ResultCallback {
        /**
         * The avatar URL is the string from ApiConfig.media followed directly by the key returned
         * with the upload, with no separator added. That URL is then saved through updateAvatar.
         */
        @Override
        public void onResult(boolean isSuccess, Object data, String[] args) {
            OnLineQNTokenInfo info = (OnLineQNTokenInfo) data;
            if (isSuccess && info != null) {
                String newImageUrl = StringHelper.newBuilder(ApiConfig.media("http://img.example/")).append(info.getKey()).toString();
                loginService.updateAvatar(new HeadUpdateListener(), newImageUrl);
            } else {
                // A failed upload ends the chain here, so the progress bar shown in
                // TokenRequestListener.onFinish has to be hidden at this point.
                progressBar.setVisibility(View.GONE);
                ToastUtils.showShort(getString(R.string.tip_operation_error));
            }
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * 刷新头像
     */
    public class HeadUpdateListener implements ResultCallback {
        @Override
        public void onResult(boolean isSuccess, Object data, String[] args) {
            // Hides the progress bar on both outcomes. On success the image is reloaded from
            // getAvatar, not from the URL that was sent.
            progressBar.setVisibility(View.GONE);
            if (isSuccess) {
                ToastUtils.showShort(getString(R.string.tip_operation_success));
                ilvHeader.loadImage(loginService.getAvatar());
            } else {
                ToastUtils.showShort(getString(R.string.tip_operation_error));
            }
        }

        @Override
        public void onFinish() {
        }
    }
}
