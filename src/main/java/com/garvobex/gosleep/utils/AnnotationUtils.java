package com.garvobex.gosleep.utils;

import android.view.View;

import com.garvobex.gosleep.base.BaseActivity;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import zcy.applibrary.holder.ViewHolder;

/**
 * Reads the layout annotations of screens and dialogs. None of them is @Inherited, so lookups walk
 * the superclasses themselves; subclasses without their own annotation use the nearest one above.
 */
public class AnnotationUtils {

    /**
     * Walks from {@code from} up to and including {@code stop} and returns the first {@code type}
     * annotation found, or null.
     */
    public static <A extends Annotation> A findAnnotation(Class<?> stop, Class<?> from, Class<A> type) {
        for (Class<?> c = from; c != null; c = c.getSuperclass()) {
            A annotation = c.getAnnotation(type);
            if (annotation != null) return annotation;
            if (c == stop) break;
        }
        return null;
    }

    /**
     * Sets the @LayoutRes layout as content view, injects the @BindView fields and wires the back
     * view to {@code back}.
     */
    public static void initBaseActivityAnnotation(BaseActivity activity, View.OnClickListener back) {
        LayoutRes layoutRes = findAnnotation(BaseActivity.class, activity.getClass(), LayoutRes.class);
        activity.setContentView(layoutRes.resId());
        View root = activity.getWindow().getDecorView();
        injectViews(activity, BaseActivity.class, root);
        setBack(root, layoutRes.backId(), back);
    }

    /**
     * Inflates the fragment's @LayoutRes layout without a parent, injects the @BindView fields,
     * wires the back view to {@code back} and returns the holder of the new layout.
     */
    public static ViewHolder initBaseFragmentViewHolder(BaseFragment fragment, View.OnClickListener back) {
        LayoutRes layoutRes = findAnnotation(BaseFragment.class, fragment.getClass(), LayoutRes.class);
        View root = fragment.getLayoutInflater().inflate(layoutRes.resId(), null);
        ViewHolder holder = new ViewHolder(root);
        injectViews(fragment, BaseFragment.class, root);
        setBack(root, layoutRes.backId(), back);
        return holder;
    }

    /**
     * Fills every @BindView field, private ones included, declared from the target's class up to
     * and including {@code stop}. Ids missing from the layout leave null.
     */
    private static void injectViews(Object target, Class<?> stop, View root) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BindView bindView = field.getAnnotation(BindView.class);
                if (bindView == null) continue;
                field.setAccessible(true);
                try {
                    field.set(target, root.findViewById(bindView.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot bind " + field, e);
                }
            }
            if (c == stop) break;
        }
    }

    private static void setBack(View root, int backId, View.OnClickListener back) {
        if (backId == 0) return;
        View view = root.findViewById(backId);
        if (view != null) view.setOnClickListener(back);
    }
}
