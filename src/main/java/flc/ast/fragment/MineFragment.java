/*
 * Builds the Mine tab, whose only work is to attach the click listener of the VIP entry. It has no
 * data to load.
 */
package flc.ast.fragment;

import flc.ast.R;
import flc.ast.databinding.FragmentMineBinding;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * The Mine tab: the VIP entry.
 */
public class MineFragment extends BaseNoModelFragment<FragmentMineBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // The listener receives this fragment so that it can act from the fragment's context.
        mDataBinding.tvVip.setOnClickListener(new MinePayClickListener(this));
    }

    @Override
    public void initData() {
    }
}
