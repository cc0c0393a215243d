/*
 * On creation, this activity points the web-service client at the environment stored in
 * preferences. It then either sends the user to login or builds a dashboard. The dashboard is a
 * view pager with a horizontally scrolling tab strip, kept in sync by setTab through the page
 * listener and the header click. A login is required to have both a stored user name and a culture
 * code. The back key never leaves directly: it opens a dialog offering to close the screen or to
 * log out. Logging out is refused while offline records are still pending.
 */
package com.elnenia.waveservice.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.adapter.ViewPagerAdapter;
import com.elnenia.waveservice.databinding.ActivityDashboardBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.utils.StaticUtils;
import com.elnenia.waveservice.wsutils.WSUtils;

public class DashboardActivity extends BaseActivity {

    public static final int TAB_ACTIVITY = 0;

    private ActivityDashboardBinding binding;
    private FragmentManager fragmentManager;
    private ViewPagerAdapter adapter;
    private AppPreferences pref;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before any branch, so whichever screen follows, the base URL and Retrofit client
        // already match the stored environment.
        setEndPoint();
        // An empty value for either USER_NAME or CULTURE_CODE leads to login instead of the
        // dashboard. Each branch still calls super.onCreate, as the platform requires.
        if (TextUtils.isEmpty(AppPreferences.getInstance(DashboardActivity.this).getString("USER_NAME"))) {
            super.onCreate(savedInstanceState);
            navigateToLogin();
        } else if (TextUtils.isEmpty(AppPreferences.getInstance(DashboardActivity.this).getString("CULTURE_CODE"))) {
            super.onCreate(savedInstanceState);
            navigateToLogin();
        } else {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
            binding.setContext(this);
            // Called before initView, whose setTab reads the WIDTH preference.
            StaticUtils.setScreenSize(this);
            initView();
        }
    }

    public void initXMLLabel() {
        binding.txtFunction.setText(stringManager.getValue("Activity"));
    }

    public void showErrorMessage(String message) {
        DialogUtils.showFailureDialog(DashboardActivity.this, message);
    }

    private void initView() {
        initTopbar();
        initXMLLabel();
        pref = AppPreferences.getInstance(DashboardActivity.this);
        fragmentManager = getSupportFragmentManager();
        adapter = new ViewPagerAdapter(fragmentManager);
        binding.viewPager.setAdapter(adapter);
        // Keeps up to five pages on each side of the current one alive while paging.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setCurrentItem(TAB_ACTIVITY);
        // The page listener is only added afterwards, so the strip state for the first page is set
        // by hand here.
        setTab(TAB_ACTIVITY);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Scrolls the tab strip so the header for the given page sits centred, then highlights it. For
     * example, with a header 200 px wide, a screen 1080 px wide and position 3: 600 - (1080 - 200)
     * / 2 = 160. For position 0 the result is -440, which is clamped to 0. Before layout the
     * measured width is 0, so any position scrolls to 0.
     */
    public void setTab(int position) {
        binding.llFunction.setSelected(false);

        int screenWidth = pref.getInt("WIDTH");
        int measuredWidth = binding.llFunction.getMeasuredWidth();

        int scrollTo = (binding.llFunction.getMeasuredWidth() * position) - ((screenWidth - measuredWidth) / 2);
        if (scrollTo < 0) {
            scrollTo = 0;
        }
        binding.horizontalScrollView.setScrollX(scrollTo);

        // Only TAB_ACTIVITY has a header view, so other positions leave every header unselected.
        if (position == TAB_ACTIVITY) {
            binding.llFunction.setSelected(true);
        }
    }

    /**
     * Tapping the header pages back to the first page; onPageSelected then re-runs setTab.
     */
    public void onActionClick(View view) {
        switch (view.getId()) {
            case R.id.llFunction:
                binding.viewPager.setCurrentItem(TAB_ACTIVITY);
                break;
        }
    }


    /**
     * The clear-task flags make login the only activity left. Zero transitions are applied both
     * before starting and after finishing, so neither change animates.
     */
    private void navigateToLogin() {
        Intent intent = new Intent(DashboardActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(0, 0);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }


    /**
     * ENVIRONMENT is compared with the QA and development constants; any other value selects the
     * production address. initRetroFit is called after the static BASE_URL is assigned, so it sees
     * the chosen address.
     */
    private void setEndPoint() {
        if (AppPreferences.getInstance(this).getInt("ENVIRONMENT") == StaticUtils.ENVIRONMENT_QA) {
            WSUtils.BASE_URL = "https://qa.host.example/webservice/";
        } else if (AppPreferences.getInstance(this).getInt("ENVIRONMENT") == StaticUtils.ENVIRONMENT_DEVELOPMENT) {
            WSUtils.BASE_URL = "https://dev.host.example/dev/webservice/";
        } else {
            WSUtils.BASE_URL = "https://prod.host.example/webservice/";
        }
        GlobalContext.getInstance().initRetroFit();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void showExitDialog() {
        DialogUtils.showLogoutDialog(this,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With offline records pending, only a message is shown and the session
                        // stays. Otherwise all preferences are cleared and login opens in a fresh
                        // task.
                        if (databaseHandler.isOfflineRecordAvailable(null)) {
                            showOfflineMessageDialog();
                        } else {
                            AppPreferences.getInstance(DashboardActivity.this).clearAll(DashboardActivity.this);
                            Intent intent = new Intent(DashboardActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            navigateActivity(intent);
                            finish();
                        }
                    }
                }, null);
    }

    private void showOfflineMessageDialog() {
        DialogUtils.showFailureDialog(DashboardActivity.this, getString(R.string.you_must_upload_the_offline_records_first_before_logging_out), null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The preferences instance is fetched again on every resume.
        pref = AppPreferences.getInstance(DashboardActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
