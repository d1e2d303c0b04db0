/*
 * Binds a list of AppDetails to item_app_install cards. Each bind fills the title, description and
 * icon where those views exist, then schedules a looping scale animation delayed by the row's
 * position. The row and its install button both pass the item at the holder's current position to
 * the callback. The holder looks up its views once and keeps null for any view that is missing or
 * of the wrong type.
 */
package com.jalsatix.apps.khatuni.activities.apps;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatix.apps.khatuni.R;
import com.jalsatix.apps.khatuni.activities.apps.model.AppDetails;

import java.util.ArrayList;

public final class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppViewHolder> {

    private final Context context;
    /**
     * Kept as passed in; getItemCount and both click handlers read this same list.
     */
    private final ArrayList<AppDetails> data;
    private final AppClickListener callback;

    public AppsAdapter(Context context, ArrayList<AppDetails> arrayList, AppClickListener appClickListener) {
        this.context = context;
        this.data = arrayList;
        this.callback = appClickListener;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder appViewHolder, final int i) {
        // RecyclerView passes i in the range 0 to getItemCount() - 1.
        final AppDetails appDetails = this.data.get(i);
        TextView titleView = appViewHolder.getTitleView();
        // The holder may hold null views, so each one is checked before use.
        if (titleView != null) {
            titleView.setText(appDetails.getTitle());
        }
        TextView descriptionView = appViewHolder.getDescriptionView();
        if (descriptionView != null) {
            descriptionView.setText(appDetails.getDescription());
        }
        ImageView iconView = appViewHolder.getIconView();
        if (iconView != null) {
            iconView.setImageResource(appDetails.getIconRes());
        }
        // Each card starts its looping animation one second after the previous one
        // For example, position 2 waits 2000 ms. Every bind posts a new start, including rebinds
        // of recycled holders.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The card is read when the runnable fires, so if the holder was rebound
                // meanwhile, the animation plays on whatever row it shows then.
                FrameLayout cardLayout = appViewHolder.getCardLayout();
                if (cardLayout != null) {
                    cardLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loop_scale_up_down));
                }
            }
        }, ((long) i) * 1000);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the view itself; passing the parent
        // still gives it that parent's layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_app_install, viewGroup, false);
        return new AppViewHolder(view);
    }

    public final AppClickListener getCallback() {
        return this.callback;
    }

    /**
     * Not static, so its click handlers can reach data and getCallback of the enclosing adapter.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {
        private final CardView cardLayout;
        private final TextView titleView;
        private final TextView descriptionView;
        private final ImageView iconView;
        private final Button installButton;

        public AppViewHolder(View view) {
            super(view);
            // findViewById gives null for a missing id, and the instanceof check also turns a view
            // of the wrong type into null. Casting null is allowed.
            View card = view.findViewById(R.id.mainLayout);
            if (!(card instanceof CardView)) {
                card = null;
            }
            this.cardLayout = (CardView) card;
            View title = view.findViewById(R.id.tvTitle);
            if (!(title instanceof TextView)) {
                title = null;
            }
            this.titleView = (TextView) title;
            View description = view.findViewById(R.id.tvDescription);
            if (!(description instanceof TextView)) {
                description = null;
            }
            this.descriptionView = (TextView) description;
            View icon = view.findViewById(R.id.ivImage);
            if (!(icon instanceof ImageView)) {
                icon = null;
            }
            this.iconView = (ImageView) icon;
            View install = view.findViewById(R.id.btnInstall);
            if (!(install instanceof Button)) {
                install = null;
            }
            this.installButton = (Button) install;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Log.d("itemClicked", "itemClicked");
                    // getAdapterPosition is read at tap time, so a recycled holder reports the row
                    // it currently shows.
                    AppsAdapter.this.getCallback().onAppClick(data.get(getAdapterPosition()));
                }
            });
            // The install button is required: if the layout has no Button with id btnInstall, the
            // constructor throws NullPointerException.
            if (this.installButton != null) {
                this.installButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AppsAdapter.this.getCallback().onAppClick(data.get(getAdapterPosition()));
                    }
                });
                // Returns early so the throw below is reached only when the button is absent.
                return;
            }
            throw new NullPointerException();
        }

        /**
         * These getters may return null for views that were missing or of the wrong type.
         */
        public final ImageView getIconView() {
            return this.iconView;
        }

        public final CardView getCardLayout() {
            return this.cardLayout;
        }

        public final TextView getDescriptionView() {
            return this.descriptionView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }
}
