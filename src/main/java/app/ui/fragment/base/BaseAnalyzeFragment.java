/*
 * Reports page start and end to PageTracker from fragment visibility hints. A nested fragment
 * counts as visible only while its parent also does. mPageStart pairs the calls, so repeated hints
 * produce no second start or end. onCreate also runs the subclass's initData.
 */
package app.ui.fragment.base;

import analytics.PageTracker;
import app.base.fragment.BaseFragment;
import app.log.AppLog;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public abstract class BaseAnalyzeFragment extends BaseFragment {
    public boolean mIsVisibleToUser= false;
    public boolean mPageStart = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Without a page name, nothing is tracked and mIsVisibleToUser is left unchanged.
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        BaseFragment parentFragment=this.parentFragment;
        if (parentFragment!=null){
            AppLog.debug("AnalyzeFragment","parentFragment: "+parentFragment.toString()
                    +" isVisibleToUser: "+((BaseAnalyzeFragment) parentFragment).mIsVisibleToUser);
            // The parent must be a BaseAnalyzeFragment or the cast throws; for example, a true
            // hint under a parent whose flag is false yields false.
            mIsVisibleToUser=isVisibleToUser && ((BaseAnalyzeFragment) parentFragment).mIsVisibleToUser;
        }else {
            mIsVisibleToUser=isVisibleToUser;
        }
        if (mIsVisibleToUser){
            if (!TextUtils.isEmpty(pageName) && mIsVisibleToUser && !mPageStart) {
                mPageStart = true;
                AppLog.debug("AnalyzeFragment","onPageStart: Fragment: "+getClass().getSimpleName()+" mPageName: "+pageName);
                PageTracker.onPageStart(pageName);
            }
        }else {
            if (!TextUtils.isEmpty(pageName) && mPageStart) {
                mPageStart = false;
                AppLog.debug("AnalyzeFragment", "onPageEnd: Fragment: " + getClass().getSimpleName() + " mPageName: " + pageName);
                PageTracker.onPageEnd(pageName);
            }
        }

        AppLog.debug("AnalyzeFragment", "setUserVisibleHint: " + getClass().getSimpleName() + " mIsVisibleToUser: " + mIsVisibleToUser
                +" isVisibleToUser: "+isVisibleToUser);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs right after super.onCreate, before the fragment's view is created.
        initData();
    }

    public abstract void initData();
}
