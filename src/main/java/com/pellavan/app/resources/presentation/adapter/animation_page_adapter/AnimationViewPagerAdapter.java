/*
 * Feeds a fixed list of animation pages to a RecyclerView-based pager. onCreateViewHolder inflates
 * item_animation_page. The holder takes its animation view and caption by child position, so the
 * layout's root must be a ViewGroup whose first two children are those views, in that order.
 * onBindViewHolder passes the page at the position to bind, which loads the raw animation, starts
 * it and sets the caption.
 */
package com.pellavan.app.resources.presentation.adapter.animation_page_adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pellavan.app.resources.R;

import java.util.List;

/** ViewPager2 adapter that shows each {@link AnimationPage} with item_animation_page. */
public class AnimationViewPagerAdapter extends RecyclerView.Adapter<AnimationViewPagerAdapter.AnimationPageViewHolder> {

    /**
     * The list is stored as given. getItemCount reads its size on every call.
     */
    private final List<AnimationPage> pages;

    public AnimationViewPagerAdapter(@NonNull List<AnimationPage> pages) {
        this.pages = pages;
    }

    static class AnimationPageViewHolder extends RecyclerView.ViewHolder {
        private final LottieAnimationView animationView;
        private final TextView textView;

        AnimationPageViewHolder(@NonNull ViewGroup root) {
            super(root);
            // Children are found by index, not by id, so reordering the layout's first two
            // children makes these casts fail.
            animationView = (LottieAnimationView) root.getChildAt(0);
            textView = (TextView) root.getChildAt(1);
        }

        void bind(AnimationPage page) {
            animationView.setAnimation(page.getAnimation());
            // Playback starts on every bind, so a recycled holder plays the new page's animation.
            animationView.playAnimation();
            textView.setText(page.getText());
        }
    }

    @NonNull
    @Override
    public AnimationPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnimationPageViewHolder((ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_animation_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnimationPageViewHolder holder, int position) {
        holder.bind(pages.get(position));
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
