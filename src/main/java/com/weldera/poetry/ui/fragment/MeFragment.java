/*
 * Shows the signed-in user's profile page: nickname, avatar, counts of sent, received and draft
 * poem letters, plus rows that open other screens, a customer-service chat, web pages or an
 * activation-code dialog. onCreateView binds the views, fetches the "LoginService" service and
 * registers userInfoListener, so each later user-info result re-runs refreshUserInfo; onDestroy
 * unregisters it. refreshUserInfo reads nickname, avatar and two counts straight from the service
 * on the calling thread, while the draft count is loaded from the local database on a pool thread
 * and posted back to the UI thread. onViewClicked dispatches clicks by view id.
 */
package com.weldera.poetry.ui.fragment;

import app.base.BaseApplication;
import app.log.AppLog;
import app.callback.ResultCallback;
import app.thread.ThreadPoolManager;
import app.ui2.UiThreadHelper;
import app.event.EventManager;
import app.event.entry.EventEntry;
import app.login.UserService;
import shared.lib.common.support.CustomerServiceCallback;
import app.base.fragment.BaseFragment;
import app.browser.tab.ChromeTabLauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.meiqia.core.MQManager;
import com.meiqia.core.MQScheduleRule;
import com.meiqia.meiqiasdk.activity.MQCollectInfoActivity;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.meiqia.meiqiasdk.activity.MQInquiryFormActivity;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.weldera.base.image.ImageLoaderView;
import com.weldera.common.core.storge.onLine.OnLineUserInfo;
import com.weldera.poetry.R;
import com.weldera.poetry.entity.PoemLettersEntity;
import com.weldera.poetry.ui.activity.my.DraftPoemLettersActivity;
import com.weldera.poetry.ui.activity.my.EditUserInfoActivity;
import com.weldera.poetry.ui.activity.my.ReceivedPoemLettersActivity;
import com.weldera.poetry.ui.activity.my.SentPoemLettersActivity;
import com.weldera.poetry.ui.activity.other.FeedbackActivity;
import com.weldera.poetry.ui.activity.other.SettingActivity;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.dialog.activateCode.ActivationCodeDesDialog;

import java.util.List;

public class MeFragment extends BaseFragment {

  public TextView tvUserName;
  public ImageLoaderView ilvHeader;
  public LinearLayout llHeader;
  public TextView tvReceivedPoemNum;
  public LinearLayout llReceivedPoem;
  public TextView tvSendPoemNum;
  public LinearLayout llSendPoem;
  public TextView tvDraftPoemNum;
  public LinearLayout llDraftPoem;
  public LinearLayout llContactWaiter;
  public LinearLayout llSuggestion;
  public LinearLayout llJoinUs;
  public LinearLayout llPoemWww;
  public LinearLayout llSetting;

  /**
   * Set in onCreateView; refreshUserInfo, the chat branch of onViewClicked and onDestroy all read
   * it, so they expect onCreateView to have run first.
   */
  public UserService loginService;

  /**
   * 鉴权服务变化监听
   */
  public ResultCallback<OnLineUserInfo> userInfoListener = new ResultCallback<OnLineUserInfo>() {

    @Override
    public void onResult(boolean isSuccess, OnLineUserInfo data, String[] args) {
      // isSuccess, data and args are ignored: any result, success or failure, triggers a full
      // refresh from the service's current state.
      onUserInfoChanged(MeFragment.this);
    }

    @Override
    public void onFinish() {

    }

  };

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_me, null);
    // Must come before refreshUserInfo, which writes to the bound view fields and would find them
    // null otherwise.
    ButterKnife.bind(this, view);
    loginService = (UserService)getService("LoginService");
    // Registered before the first refresh and removed again in onDestroy.
    loginService.addListener(userInfoListener);

    //初始化用户数据
    refreshUserInfo();
    return view;
  }

  @Override public void initData()
  {
    pageName="MeFragment";
  }

  /**
   * Called from userInfoListener with MeFragment.this, so the callback refreshes the fragment that
   * registered it.
   */
  public static void onUserInfoChanged(MeFragment target) {
    target.refreshUserInfo();
  }

  public void onViewClicked(View view) {
    AppLog.debug("TAG",view.getId()+"");
    switch (view.getId()) {
      // Name, header row and avatar all open the same edit screen.
      case R.id.tvUserName:
      case R.id.llHeader:
      case R.id.ilvHeader:
        EditUserInfoActivity.start(getActivity());
        break;
      case R.id.ll_received_poem:
        ReceivedPoemLettersActivity.startReceivedLetters(getContext());
        break;
      case R.id.ll_send_poem:
        SentPoemLettersActivity.startSentLetters(getContext());
        break;
      case R.id.ll_draft_poem:
        DraftPoemLettersActivity.start(getContext());
        break;
      case R.id.llContactWaiter: {
        MQConfig.activityLifecycleCallback = new CustomerServiceCallback();
        Context context = getContext();
        MQScheduleRule scheduleRule = MQScheduleRule.REDIRECT_ENTERPRISE;
        Intent intent;
        // 选择美洽会话入口页面
        if (MQManager.getInstance(context).getCurrentAgent() != null) {
          intent = new Intent(context, MQConversationActivity.class);
        } else {
          boolean inquiryFormOpen = "open".equals(MQManager.getInstance(context).getMQInquireForm().menus.optString("status"));
          boolean collectInfo = MQManager.getInstance(context).getMQInquireForm().isInputsOpen();
          if (inquiryFormOpen) {
            intent = new Intent(context, MQInquiryFormActivity.class);
          } else if (collectInfo) {
            intent = new Intent(context, MQCollectInfoActivity.class);
          } else {
            intent = new Intent(context, MQConversationActivity.class);
          }
        }
        // The login user id is passed as the chat's customizedId extra.
        String customizedId = loginService.getUserId();
        intent.putExtra("customizedId", customizedId);
        // 切换了客户时重置状态
        if (!TextUtils.equals(MQUtils.getString(context, "CURRENT_CLIENT", null), customizedId)) {
          MQManager.getInstance(context).getEnterpriseConfig().survey.has_submitted_form = false;
        }
        // Stored after the comparison so the next click compares against this user.
        MQUtils.putString(context, "CURRENT_CLIENT", customizedId);
        // Clears any specific agent or group and applies the REDIRECT_ENTERPRISE rule.
        MQManager.getInstance(context).setScheduledAgentOrGroupWithId(null, null, scheduleRule);
        // Starting an activity from a non-Activity context needs a new task; an Activity context
        // leaves the intent unchanged.
        if (!(context instanceof Activity)) {
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
        break;
      }
      case R.id.llSuggestion:
        FeedbackActivity.startFeedback(getContext());
        break;
      case R.id.llJoinUs: {
        //加入我们
        EventManager eventManager = EventManager.getInstance();
        // Posts a click event tagged with the login user id before opening the page in a browser
        // tab; the website row below does the same with its own event name.
        EventEntry event = new EventEntry("ACTION_CLICK_JOIN_US");
        event.params.put("userId", PoemApplication.getLoginUserId());
        eventManager.post(event);
        ChromeTabLauncher.getInstance().open(getActivity(),"https://poetry-app.example/about/","加入我们");
        break;
      }
      case R.id.llPoemWww: {
        //官网
        EventManager eventManager = EventManager.getInstance();
        EventEntry event = new EventEntry("ACTION_CLICK_OFFICIAL_WEBSITE");
        event.params.put("userId", PoemApplication.getLoginUserId());
        eventManager.post(event);
        ChromeTabLauncher.getInstance().open(getActivity(),"https://poetry-app.example","墨韵官网");
        break;
      }
      case R.id.llSetting:
        SettingActivity.startSetting(getActivity());
        break;
      case R.id.llActivationCode:
        new ActivationCodeDesDialog().show(getActivity().getSupportFragmentManager(),"ActivationCodeDesDialog");
        break;
    }
  }

  /**
   * Nickname and sent/received counts come straight from loginService; the avatar is loaded only
   * when non-empty, so an empty avatar leaves the previous image in place.
   */
  public final void refreshUserInfo(){
    tvUserName.setText(loginService.getNickname());
    if(!TextUtils.isEmpty(loginService.getAvatar())){
      ilvHeader.loadImageCropped(loginService.getAvatar());
    }
    tvSendPoemNum.setText(String.valueOf(loginService.getSendPoemLettersNum()));
    tvReceivedPoemNum.setText(String.valueOf(loginService.getReceivedPoemLettersNum()));

    ThreadPoolManager
        .getInstance()
        .execute(() -> {
          List<PoemLettersEntity> entities=((PoemApplication) BaseApplication.instance)
              .getDaoSession()
              .getPoemLettersEntityDao()
              .loadAll();
          // A null result counts as zero drafts; three loaded rows show "3".
          int draftNum=entities==null?0:entities.size();

          // TextView updates must happen on the UI thread, so the count computed on the pool
          // thread is posted back there.
          UiThreadHelper.post(() -> {
            tvDraftPoemNum.setText(String.valueOf(draftNum));
          });
        });


  }

  @Override public void onDestroy() {
    super.onDestroy();

    // Pairs with addListener in onCreateView so the service stops calling into this fragment.
    loginService.removeListener(userInfoListener);
  }
}
