/*
 * Hosts the app's four tabs and its start-up work. selectTab keeps each tab's fragment in
 * fragments, creating and adding it on first use and afterwards only hiding and showing it, so a
 * fragment keeps its state across switches; currentTab records the visible one. onCreate opens tab
 * 0, requests the storage permission through PermissionManager, which also receives the results in
 * onRequestPermissionsResult, and turns the String extras of the starting intent into a push
 * message for PushClickHandler.
 */
package com.weldera.poetry.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.umeng.message.entity.UMessage;
import com.weldera.poetry.R;
import com.weldera.poetry.ui.application.PoemApplication;
import com.weldera.poetry.ui.fragment.MeFragment;
import com.weldera.poetry.ui.fragment.letters.PoemLettersFragment;
import com.weldera.poetry.ui.fragment.music.PoemMusicFragment;
import com.weldera.poetry.ui.fragment.poem.PoemFragment;
import com.weldera.poetry.ui.widget.tab.PoemBottomTab;

import java.util.HashMap;

import app.base.fragment.BaseFragment;
import app.permission.PermissionManager;
import app.push.PushClickHandler;
import app.ui.base.ServiceBindingActivity;
import app.ui.main.MainPermissionCallback;

/**
 * Main screen: the bottom tab bar switches the poem, music, letters and me fragments (each added
 * on its first selection, then shown / hidden); asks for the storage permission; routes the push
 * extras it was started with; back leaves the app.
 */
public class MainActivity extends ServiceBindingActivity {
    /**
     * The order must match the bottom tab indices: selectTab(i) instantiates TAB_FRAGMENTS[i] into
     * fragments[i].
     */
    public static final Class<?>[] TAB_FRAGMENTS = {PoemFragment.class, PoemMusicFragment.class,
            PoemLettersFragment.class, MeFragment.class};

    public PoemBottomTab bottomTab;
    /**
     * Sized to TAB_FRAGMENTS; a null slot means that tab has not been opened yet.
     */
    public BaseFragment[] fragments = new BaseFragment[4];
    /**
     * -1 until the first selection, so selectTab(0) in onCreate is not taken as a repeat and hides
     * nothing.
     */
    public int currentTab = -1;

    /**
     * intent may be null or carry push extras; only its extras are passed on.
     */
    public static void start(Context context, Intent intent) {
        Intent main = new Intent(context, MainActivity.class);
        if (intent != null && intent.getExtras() != null) {
            main.putExtras(intent.getExtras());
        }
        // A context that is not an Activity, such as the application or a service, has no task to
        // start into, so NEW_TASK is required there.
        if (!(context instanceof Activity)) {
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(main);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomTab = findViewById(R.id.bottomTab);
        bottomTab.setClickListener(this::selectTab);
        selectTab(0);

        PermissionManager.getInstance().requestStoragePermission(this, new MainPermissionCallback(this));
        routePush(getIntent());
    }

    public void selectTab(int index) {
        // Reselecting the open tab does nothing.
        if (index == currentTab) {
            return;
        }
        bottomTab.selectTab(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            // Created by class name through Fragment.instantiate, with its activity field set
            // before it is added.
            fragments[index] = (BaseFragment) Fragment.instantiate(this, TAB_FRAGMENTS[index].getName());
            fragments[index].activity = this;
            transaction.add(R.id.flContainer, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow applies the transaction at once, so the visibility hints below reach fragments
        // that are already added and shown or hidden.
        transaction.commitNow();
        // the shown fragment's page starts and the hidden one's ends (BaseAnalyzeFragment)
        if (currentTab >= 0) {
            fragments[currentTab].setUserVisibleHint(false);
        }
        fragments[index].setUserVisibleHint(true);
        currentTab = index;
    }

    /**
     * A push that cold-started the app reaches here as extras (through the splash); pageType 3 is
     * this screen itself.
     */
    public void routePush(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || "3".equals(extras.getString("pageType"))) {
            return;
        }
        UMessage message = new UMessage();
        message.extra = new HashMap<>();
        // Only String extras are copied into the message's extra map; values of other types are
        // dropped.
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                message.extra.put(key, (String) value);
            }
        }
        PushClickHandler.route(this, message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are forwarded to PermissionManager after the default handling.
        PermissionManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        ((PoemApplication) getApplication()).exitApp();
    }
}
