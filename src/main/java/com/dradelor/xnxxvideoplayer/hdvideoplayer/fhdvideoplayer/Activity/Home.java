/*
 * onCreate wires three buttons to interstitial calls whose callbacks do the navigation. It fills a
 * three-column grid from AdManager.getMoreApps, read once when the screen is created. Start and
 * the start picture lead to the same screen through two callback classes, one given the Home and
 * one given the click listener. Back never leaves directly: it builds a new exit dialog, and
 * ExitDialogClickListener handles the exit button. Every ad call passes INTERSTITIAL_HOME, which
 * AdManager ignores, so each tap navigates at once.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import java.util.List;

import ads.AdManager;
import ads.AppItem;
import app.screens.EmptyDismissListener;
import app.screens.ExitDialogClickListener;
import app.screens.OpenMainCallback;
import app.screens.OpenMainFromHomeCallback;
import app.screens.OpenMoreAppsCallback;
import app.screens.StoreLinkClickListener;
import view.anim.PopAnimator;

/**
 * The screen the splash opens. Start (the button or the picture) opens Main2Activity after the
 * home interstitial, leaving Home underneath; More Apps opens MoreAppActivity; the grid lists the
 * maker's apps from the stored ad configuration and a tap opens the app's store page; Back asks
 * whether to exit.
 */
public class Home extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // MenuClick is static and is handed the Home, while StartClick is an inner class and
        // reaches Home.this.
        findViewById(R.id.start).setOnClickListener(new MenuClick(this));
        findViewById(R.id.imgStart).setOnClickListener(new StartClick());
        findViewById(R.id.moreApps).setOnClickListener(new MoreAppsClick(this));
        RecyclerView recyclerView = findViewById(R.id.rvMoreApps);
        // Three columns: seven apps fill two full rows and a third row with one item.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Read once here, so apps stored later by the splash request appear only when Home is
        // created again.
        recyclerView.setAdapter(new MoreAppsAdapter(this, AdManager.getInstance(this).getMoreApps()));
    }

    /** Back shows the exit dialog instead of leaving. */
    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btnExit).setOnClickListener(new ExitDialogClickListener(this, dialog));
        dialog.setOnDismissListener(new EmptyDismissListener(this));
        dialog.show();
    }

    /** The start picture: the home interstitial, then Main2Activity. */
    public class StartClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            PopAnimator.animatePop(view);
            // OpenMainCallback takes the Home itself; MenuClick passes its own listener instead.
            AdManager.getInstance(Home.this).showInterstitial(new OpenMainCallback(Home.this), AdManager.INTERSTITIAL_HOME);
        }
    }

    /** The Start button: the home interstitial, then Main2Activity. */
    public static class MenuClick implements View.OnClickListener {
        public final Home owner;

        public MenuClick(Home owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            PopAnimator.animatePop(view);
            // The callback gets this listener and reaches Home through its owner field.
            AdManager.getInstance(owner).showInterstitial(new OpenMainFromHomeCallback(this), AdManager.INTERSTITIAL_HOME);
        }
    }

    /** The More Apps button: the home interstitial, then MoreAppActivity. */
    public static class MoreAppsClick implements View.OnClickListener {
        public final Home owner;

        public MoreAppsClick(Home owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            PopAnimator.animatePop(view);
            // As with MenuClick, the callback gets this listener and reaches Home through owner.
            AdManager.getInstance(owner).showInterstitial(new OpenMoreAppsCallback(this), AdManager.INTERSTITIAL_HOME);
        }
    }

    /** The maker's apps; a tap opens the app's store page. */
    public static class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppHolder> {
        public final Home owner;
        public final List<AppItem> apps;

        public MoreAppsAdapter(Home owner, List<AppItem> apps) {
            this.owner = owner;
            // The list is kept by reference, and getItemCount reads its size on each call.
            this.apps = apps;
        }

        @Override
        public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AppHolder(LayoutInflater.from(owner).inflate(R.layout.more_app_item, parent, false));
        }

        @Override
        public void onBindViewHolder(AppHolder holder, int position) {
            holder.nameText.setText(apps.get(position).name);
            // The progree drawable shows in the row's image while Glide loads iconUrl.
            Glide.with(owner).load(apps.get(position).iconUrl).placeholder(R.drawable.progree).into(holder.iconImage);
            // A new listener on each bind carries the current position, so a recycled row opens
            // the app it now shows.
            holder.itemView.setOnClickListener(new StoreLinkClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }

        public static class AppHolder extends RecyclerView.ViewHolder {
            public final TextView nameText;
            public final ImageView iconImage;

            public AppHolder(View view) {
                super(view);
                // Both ids must exist in more_app_item, or these fields are null and
                // onBindViewHolder throws.
                nameText = view.findViewById(R.id.tv_name);
                iconImage = view.findViewById(R.id.iv_icon);
            }
        }
    }
}
