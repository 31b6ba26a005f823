/*
 * Base fragment that inflates a subclass layout into a ViewHolder, wires view clicks, passes one
 * argument value through a Bundle, fills the title bar's right slot from a ViewStub, and
 * subscribes to EventBus. onCreateView runs beforeViews, which builds holder from getLayoutId, and
 * then afterViews, where subclasses look up their views through holder. holder lives until
 * onDestroy clears it. createBundle writes the argument under one shared key, and it is read back
 * by the parse method of the same type.
 */
package zcy.applibrary.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.R;
import zcy.applibrary.holder.ViewHolder;

public abstract class BaseFragmentLibrary extends Fragment implements View.OnClickListener {

    /**
     * The single key that createBundle writes and every parse method reads, so a Bundle built here
     * carries exactly one value.
     */
    public static final String BUNDLE_DATA_KEY = "BUNDLE_DATA_KEY";
    protected Context mContext;
    protected ViewHolder holder;
    /**
     * Right-slot TextView from inflateTitleRightTvIcon, kept so that later calls reuse it instead
     * of inflating the stub again.
     */
    private TextView right;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // beforeViews must run first, because afterViews and the returned root both read holder.
        beforeViews();
        // Drops the TextView of any earlier view, so inflateTitleRightTvIcon inflates the stub in
        // the new layout.
        right = null;
        mContext = getContext();
        afterViews();
        // The guard is needed because onResume also registers, and EventBus rejects registering
        // the same subscriber twice. Registration works only because onEvent supplies a @Subscribe
        // method.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return holder.getRootView();
    }

    protected void beforeViews() {
        // Inflating with a null parent ignores the container given to onCreateView, so layout
        // params on the layout's root are not resolved against it.
        holder = new ViewHolder(getLayoutInflater().inflate(getLayoutId(), null));
    }

    protected void finish() {
        // Does nothing when the fragment is not attached to an activity.
        if (getActivity() != null) Objects.requireNonNull(getActivity()).finish();
    }

    protected abstract int getLayoutId();

    protected abstract void afterViews();

    /**
     * Clicks on these views go to onClick, which subclasses override.
     */
    protected void addViewListeners(int... viewIds) {
        holder.setOnClickListener(this, viewIds);
    }

    @SuppressWarnings("unchecked")
    protected <E extends View> E findView(int viewId) {
        return (E) holder.findView(viewId);
    }

    /**
     * Empty default handler for the views registered through addViewListeners.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    //----------------------------------fragment传输 直接传bundle--------------------------------

    public static Bundle createBundle(Object object) {
        // Boxed Integer, Boolean, Float, Long, Double and String values are stored with their own
        // type. Anything else, Short included, is stored as its JSON string; for example, a list
        // of beans becomes a JSON array that parseArray reads back. A null object gives an empty
        // Bundle, so every parse method returns its default.
        Bundle bundle = new Bundle();
        if (object != null) {
            if (object instanceof Integer) {
                bundle.putInt(BUNDLE_DATA_KEY, (Integer) object);
            } else if (object instanceof Boolean) {
                bundle.putBoolean(BUNDLE_DATA_KEY, (Boolean) object);
            } else if (object instanceof Float) {
                bundle.putFloat(BUNDLE_DATA_KEY, (Float) object);
            } else if (object instanceof Long) {
                bundle.putLong(BUNDLE_DATA_KEY, (Long) object);
            } else if (object instanceof Double) {
                bundle.putDouble(BUNDLE_DATA_KEY, (Double) object);
            } else if (object instanceof String) {
                bundle.putString(BUNDLE_DATA_KEY, (String) object);
            } else {
                bundle.putString(BUNDLE_DATA_KEY, JSON.toJSONString(object));
            }
        }
        return bundle;
    }

    /**
     * Returns the default when there are no arguments or when the stored value is not an int, for
     * example after createBundle was given a String, because Bundle's typed getters fall back to
     * the default on a type mismatch.
     */
    protected int parseInt(int defaultValue) {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getInt(BUNDLE_DATA_KEY, defaultValue) : defaultValue;
    }

    protected boolean parseBoolean(boolean defaultValue) {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getBoolean(BUNDLE_DATA_KEY, defaultValue) : defaultValue;
    }

    protected float parseFloat(float defaultValue) {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getFloat(BUNDLE_DATA_KEY, defaultValue) : defaultValue;
    }

    protected double parseDouble(double defaultValue) {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getDouble(BUNDLE_DATA_KEY, defaultValue) : defaultValue;
    }

    protected long parseLong(long defaultValue) {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getLong(BUNDLE_DATA_KEY, defaultValue) : defaultValue;
    }

    protected String parseString(String defaultValue) {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getString(BUNDLE_DATA_KEY, defaultValue) : defaultValue;
    }

    protected JSONObject parseObject() {
        // Parses the JSON string that createBundle stored for a non-primitive object into an
        // untyped JSONObject.
        return JSON.parseObject(parseString(null));
    }

    protected <T> T parseObject(Class<T> clazz) {
        String string = parseString(null);
        // A missing or empty string gives null instead of a parse attempt.
        if (!TextUtils.isEmpty(string)) return JSON.parseObject(string, clazz);
        return null;
    }

    /**
     * 数组
     */
    protected <T> List<T> parseArray(Class<T> clazz) {
        String string = parseString(null);
        // Expects the stored string to be a JSON array, such as createBundle produces from a list.
        if (!TextUtils.isEmpty(string)) return JSON.parseArray(string, clazz);
        return null;
    }

    //----------------------------------右上角 添加文字--------------------------------

    protected void inflateTitleRightTv(@StringRes int id) {
        inflateTitleRightTv(getString(id), null);
    }

    protected void inflateTitleRightTv(@StringRes int id, View.OnClickListener listener) {
        inflateTitleRightTv(getString(id), listener);
    }

    protected void inflateTitleRightTv(CharSequence text) {
        inflateTitleRightTv(text, null);
    }

    /**
     * A null listener sends clicks to onClickTitleRight. Nothing happens if the layout has no
     * right-slot stub.
     */
    protected void inflateTitleRightTv(CharSequence text, View.OnClickListener listener) {
        TextView view = inflateViewStub(R.id.simple_title_right_view_stub, R.layout.layout_title_bar_right_tv);
        if (view != null) {
            view.setText(text);
            view.setOnClickListener(listener == null ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickTitleRight(v);
                }
            } : listener);
        }
    }

    protected void inflateTitleRightTvIcon(CharSequence text) {
        inflateTitleRightTvIcon(text, null);
    }

    protected void inflateTitleRightTvIcon(CharSequence text, View.OnClickListener listener) {
        // The stub is inflated only on the first call after view creation; later calls change the
        // text and listener of the same TextView.
        if (right == null) right = inflateViewStub(R.id.simple_title_right_view_stub, R.layout.layout_title_bar_right_tv);
        if (right != null) {
            right.setText(text);
            // Places the drawable on the end side of the text; the padding of 15 is in pixels.
            right.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.kc_more, 0);
            right.setCompoundDrawablePadding(15);
            right.setOnClickListener(listener == null ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickTitleRight(v);
                }
            } : listener);
        }
    }

    //----------------------------------右上角 添加图片--------------------------------

    protected void inflateTitleRightIv() {
        inflateTitleRightIv(-1, null);
    }

    protected void inflateTitleRightIv(@DrawableRes int id) {
        inflateTitleRightIv(id, null);
    }

    protected void inflateTitleRightIv(View.OnClickListener listener) {
        inflateTitleRightIv(-1, listener);
    }

    /**
     * An id of -1 keeps whatever image the inflated layout already sets. A null listener falls
     * back to onClickTitleRight, as in the text variants.
     */
    protected void inflateTitleRightIv(@DrawableRes int id, View.OnClickListener listener) {
        ImageView view = inflateViewStub(R.id.simple_title_right_view_stub, R.layout.layout_title_bar_right_iv);
        if (view != null) {
            if (-1 != id) view.setImageResource(id);
            view.setOnClickListener(listener == null ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickTitleRight(v);
                }
            } : listener);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T inflateViewStub(@IdRes int viewStubId, @LayoutRes int layoutResource) {
        T view = null;
        // A null result here, when the layout lacks this id, makes the method return null so
        // callers skip setup.
        ViewStub viewStub = holder.findView(viewStubId);
        if (viewStub != null) {
            viewStub.setLayoutResource(layoutResource);
            // inflate replaces the stub with the given layout and returns that layout's root,
            // which is cast to the caller's type.
            view = (T) viewStub.inflate();
        }
        return view;
    }

    /**
     * Default target of right-slot clicks when no listener is given; empty here.
     */
    protected void onClickTitleRight(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView and onResume. holder is null afterwards, so
        // no view helper may run after onDestroy.
        EventBus.getDefault().unregister(this);
        holder.clear();
        holder = null;
    }


    //---------------------------------- EventBus --------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean object) {

    }

}
