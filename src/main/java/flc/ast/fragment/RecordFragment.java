/*
 * Lists saved photos in a two-column grid, newest first. A horizontal tab row picks between the
 * app's "idFolder" and "otherFolder" directories. Tab position 0 loads the ID folder and every
 * other position loads the other folder. mHasIdType remembers that choice, so onResume reloads the
 * same folder. An empty folder hides the grid and shows the no-data view. Tapping a photo opens
 * its detail screen with that file's path.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.RecordDetailActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.adapter.RecordTabAdapter;
import flc.ast.databinding.FragmentRecordBinding;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {

    /**
     * True while tab 0 is selected; onResume reads it to decide which folder to reload.
     */
    private boolean mHasIdType;
    private RecordAdapter mRecordAdapter;
    private RecordTabAdapter mRecordTabAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mHasIdType = true;
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRecordTabAdapter = new RecordTabAdapter();
        mDataBinding.rvTab.setAdapter(mRecordTabAdapter);
        // Both adapters report to this fragment, so onItemClickCallback tells them apart by the
        // adapter's type.
        mRecordTabAdapter.setOnItemClickListener(this);
        mRecordTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.array_record_tab)));

        mDataBinding.rvRecord.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof RecordTabAdapter) {
            // Records the tapped tab, then rebinds every row so the tab adapter can redraw with
            // the new selectedPosition.
            mRecordTabAdapter.selectedPosition = position;
            mRecordTabAdapter.notifyDataSetChanged();
            if (position == 0) {
                mHasIdType = true;
                getIdPhotoData();
            } else {
                mHasIdType = false;
                getOtherPhotoData();
            }
        } else {
            // Any click not from the tab adapter comes from the record grid, so the item at that
            // position is a file whose path is passed on.
            RecordDetailActivity.start(mContext, mRecordAdapter.getItem(position).getPath());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading happens on every resume rather than in initData. This way, photos saved on
        // another screen appear when the user returns.
        if (mHasIdType) {
            getIdPhotoData();
        } else {
            getOtherPhotoData();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 3;
    }


    /**
     * Ensures the directory exists, creating it if needed; if that fails, the grid is left
     * untouched.
     */
    private void getOtherPhotoData() {
        File file = FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/otherFolder");
        if (FileUtils.createOrExistsDir(file)) {
            // Files are sorted oldest first, then reversed. For example, times 100, 300 and 200
            // sort to 100, 200, 300 and display as 300, 200, 100.
            List<File> list = FileUtils.listFilesInDir(file, Comparator.comparingLong(File::lastModified));
            if (!CollectionUtils.isEmpty(list)) {
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
                Collections.reverse(list);
                mRecordAdapter.setList(list);
            } else {
                // On an empty folder the adapter keeps its previous items but the grid is hidden
                // behind the no-data view.
                mDataBinding.rvRecord.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Follows the same steps as getOtherPhotoData, but reads the "idFolder" directory instead.
     */
    private void getIdPhotoData() {
        File file = FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/idFolder");
        if (FileUtils.createOrExistsDir(file)) {
            List<File> list = FileUtils.listFilesInDir(file, Comparator.comparingLong(File::lastModified));
            if (!CollectionUtils.isEmpty(list)) {
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
                Collections.reverse(list);
                mRecordAdapter.setList(list);
            } else {
                mDataBinding.rvRecord.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
