/**
 * Stand-in for XUI's StatusLoader (library not served): shows a status view (loading, ...) made
 * by an Adapter over a content view. On first use the content view is wrapped in a FrameLayout
 * that takes its place (layout params and id) in the parent; the status view is laid over it.
 */
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class StatusLoader {

    /** Status code of the loading view. */
    private static final int STATUS_LOADING = 1;

    /** Makes the view shown for a status. */
    public interface Adapter {
        /**
         * @param holder      the holder asking
         * @param convertView the status view shown now, or null
         * @param status      the status to show (1 = loading)
         */
        View a(Holder holder, View convertView, int status);
    }

    private final Adapter adapter;

    private StatusLoader(Adapter adapter) {
        this.adapter = adapter;
    }

    /** A loader whose status views come from the adapter. */
    public static StatusLoader from(Adapter adapter) {
        return new StatusLoader(adapter);
    }

    /** A holder showing statuses over the content view. */
    public Holder b(View contentView) {
        return new Holder(adapter, contentView);
    }

    public static final class Holder {
        private final Adapter adapter;
        private final View contentView;
        private ViewGroup container;
        private View statusView;
        private View.OnClickListener retryTask;

        private Holder(Adapter adapter, View contentView) {
            this.adapter = adapter;
            this.contentView = contentView;
        }

        /** Context of the content view. */
        public Context a() {
            return contentView.getContext();
        }

        /** The retry action given to {@link #f} (status views call it on tap). */
        public View.OnClickListener b() {
            return retryTask;
        }

        /** Sets the retry action. */
        public Holder f(View.OnClickListener retryTask) {
            this.retryTask = retryTask;
            return this;
        }

        /** Shows the loading view over the content. */
        public void c() {
            showStatus(STATUS_LOADING);
        }

        private void showStatus(int status) {
            ViewGroup target = container();
            View view = adapter.a(this, statusView, status);
            if (view == statusView) {
                return;
            }
            if (statusView != null) {
                target.removeView(statusView);
            }
            statusView = view;
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                target.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        private ViewGroup container() {
            if (container != null) {
                return container;
            }
            if (contentView.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) contentView.getParent();
                int index = parent.indexOfChild(contentView);
                ViewGroup.LayoutParams lp = contentView.getLayoutParams();
                parent.removeViewAt(index);
                FrameLayout wrapper = new FrameLayout(contentView.getContext());
                wrapper.setId(contentView.getId());
                wrapper.addView(contentView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                parent.addView(wrapper, index, lp);
                container = wrapper;
            } else if (contentView instanceof ViewGroup) {
                // Not attached to a parent: the status view goes inside the content view itself.
                container = (ViewGroup) contentView;
            } else {
                throw new IllegalStateException("the status content view needs a parent or must be a ViewGroup");
            }
            return container;
        }
    }
}
