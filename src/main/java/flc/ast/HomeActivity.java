/*
 * Switches among four fragments that are created once with the activity. A tab click finds the
 * tab's index in mTabs and shows the fragment at the same index, marking only that tab selected,
 * so mTabs and mFragments must stay in the same order.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.ToolFragment;

/**
 * The launcher: a bottom bar of four tabs, Home, Tools, Records and Mine, each showing its fragment.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final Fragment[] mFragments = {new HomeFragment(), new ToolFragment(), new RecordFragment(), new MineFragment()};
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvHome, mDataBinding.tvTool, mDataBinding.tvRecord, mDataBinding.tvMine};
        for (TextView tab : mTabs) tab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Tab 0 is shown at start.
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            // Tabs are matched by identity, so a view that is not in mTabs does nothing.
            if (mTabs[i] == v) showTab(i);
        }
    }

    private void showTab(int index) {
        for (int i = 0; i < mTabs.length; i++) mTabs[i].setSelected(i == index);
        // replace swaps out the fragment shown in flFragment, and the same instances are reused
        // each time.
        getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, mFragments[index]).commit();
    }
}
