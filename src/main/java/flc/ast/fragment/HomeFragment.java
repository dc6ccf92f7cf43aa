/*
 * Builds the Home tab and loads the ID-photo categories from assets/idPhoto.json, putting the
 * names of the first two on their entries. onClickCallback dispatches taps by view id. The album,
 * avatar and camera entries request permissions and carry on in a grant callback, while the two
 * category entries go through payEvent first.
 */
package flc.ast.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import flc.ast.R;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.FragmentHomeBinding;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The Home tab: ID photo from the album, avatar, camera ID photo, the first two ID-photo
 * categories of assets/idPhoto.json (behind the billing check) and the VIP entry.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Set only by initData and null until it has run.
     */
    private List<ClassifyBean> mClassifyBeanList;

    /**
     * Returns the fragment's list as it stands, or null if initData has not run yet.
     */
    public static List<ClassifyBean> getClassifyBeanList(HomeFragment fragment) {
        return fragment.mClassifyBeanList;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        ViewGroup container = mDataBinding.container;
        // Every child gets this fragment as its listener, so a tap on any of them reaches
        // onClickCallback, and a child whose id matches no branch there is ignored.
        for (int i = 0; i < container.getChildCount(); i++) container.getChildAt(i).setOnClickListener(this);
        mDataBinding.tvVip.setOnClickListener(new HomePayClickListener(this));
    }

    @Override
    public void initData() {
        try {
            // An IOException from opening or reading the asset is rethrown as
            // IllegalStateException, so the fragment's setup fails at once.
            String json = IOUtil.readStream2Str(mContext.getAssets().open("idPhoto.json"));
            mClassifyBeanList = GsonUtils.fromJson(json, new TypeToken<List<ClassifyBean>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The file must hold at least two categories, because with fewer, get(1) throws
        // IndexOutOfBoundsException.
        mDataBinding.tvClassify1.setText(mClassifyBeanList.get(0).getName());
        mDataBinding.tvClassify2.setText(mClassifyBeanList.get(1).getName());
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvIdPhoto) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.home_media_permission_desc))
                    .callback(new HomeIdPhotoGrant(this)).request();
        } else if (id == R.id.tvAvatar) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.home_media_permission_desc))
                    .callback(new HomeAvatarGrant(this)).request();
        } else if (id == R.id.tvTakePhoto) {
            // The camera entry asks for media access and the camera permission in one request.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO", "android.permission.CAMERA")
                    .reqPermissionDesc(getString(R.string.perm_desc_camera)).callback(new HomeCameraGrant(this)).request();
        } else if (id == R.id.tvClassify1) {
            // Both category entries go through the billing check first, and what happens next is
            // left to the callback passed in.
            UserSysEventProxy.getInstance().payEvent(getActivity(), new HomeClassifyFirstCallback(this));
        } else if (id == R.id.tvClassify2) {
            UserSysEventProxy.getInstance().payEvent(getActivity(), new HomeClassifySecondCallback(this));
        }
    }
}
