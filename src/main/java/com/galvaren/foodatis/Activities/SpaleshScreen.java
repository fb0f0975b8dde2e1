/*
 * Shows an animated splash screen and then opens ProfileActivity. onCreate sets up the full-screen
 * layout, the status bar color and the fonts. The first time the window gains focus, animate()
 * starts the logo and child animations and schedules the switch after 1500 ms. onDestroy drops
 * that pending switch.
 */
package com.galvaren.foodatis.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.R;

public class SpaleshScreen extends Activity {


    /**
     * Per-child stagger in ms: child i starts at 500 + 100·i ms.
     */
    public static final int ITEM_DELAY = 100;
    public static final int STARTUP_DELAY = 100;
    public static final int ANIM_ITEM_DURATION = 1000;
    /**
     * Keeps the animation from running again when the window regains focus.
     */
    private boolean animationStarted = false;
    /**
     * Created while the activity is constructed on the main thread, so the posted switch runs on
     * that thread.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the layout draws under the status and navigation bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalesh_screen);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary_ramzinet));
        }

        AppSettings.SetStatus(getApplication(),1);

        TextView t1 = findViewById(R.id.txt1);
        Typeface font = ResourcesCompat.getFont(this, R.font.bsinabold);
        t1.setTypeface(font);

        TextView t2 = findViewById(R.id.txt2);
        t2.setTypeface(font);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Starting on first focus means the views are already laid out; super is called only on
        // that first focused call.
        if (!animationStarted && hasFocus) {
            animationStarted = true;
            animate();
            super.onWindowFocusChanged(hasFocus);
        }
    }

    private void animate() {

        ImageView logoImageView = findViewById(R.id.img_logo);
        ViewGroup container = findViewById(R.id.container);

         // The logo slides down 350 px, starting at 100 ms and settling at 1100 ms.
         ViewCompat.animate(logoImageView)
                .translationY(350)
                .setStartDelay(STARTUP_DELAY)
                .setDuration(ANIM_ITEM_DURATION)
                .setInterpolator(new DecelerateInterpolator(1.2f))
                .start();

        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            ViewPropertyAnimatorCompat viewAnimator;

            // Non-button children slide 50 px and fade to full opacity over 1000 ms, while buttons
            // scale to full size over 500 ms. For example, a button at index 3 animates from 800
            // to 1300 ms.
            if (!(v instanceof Button)) {
                viewAnimator = ViewCompat.animate(v)
                        .translationY(50)
                        .alpha(1)
                        .setStartDelay((ITEM_DELAY * i) + 500)
                        .setDuration(ANIM_ITEM_DURATION);
            } else {
                viewAnimator = ViewCompat.animate(v)
                        .scaleY(1)
                        .scaleX(1)
                        .setStartDelay((ITEM_DELAY * i) + 500)
                        .setDuration(500);
            }

            viewAnimator.setInterpolator(new DecelerateInterpolator()).start();
        }

        // Child 0 finishes at exactly 1500 ms, so later children may still be moving when this
        // fires. finish() keeps Back from returning to the splash. Leaving the splash before then
        // cancels it in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1500);

    }

    @Override
    protected void onDestroy() {
        // A null token removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
