package com.meltarel.naochanle_android.ui.zhuzi;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.meltarel.naochanle_android.AppLauncher;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.TestBackend;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The vote list as home_banner jump type 10 opens it, with its data from src/test/resources/zhuzivote. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ACT_ZhuZiVoteListTest {

    /** A fresh start of the process: no audio service bound, nobody logged in (nor left so for a later test). */
    @Before
    @After
    public void freshProcess() {
        AppCache.setPlayService(null);
        UserConstants.AUTHORIZATION = "";
    }

    @Test
    public void reservingMarksItsOwnRow() throws Exception {
        TestBackend backend = TestBackend.start("/zhuzivote");
        try {
            AppLauncher launcher = new AppLauncher();
            launcher.start();
            // The token is set only after this tap, so the launch and the tap both run with nobody
            // logged in.
            launcher.step("tap:tv_agree");
            // logged in: the token login_verify hands a user (not a tourist's)
            UserConstants.AUTHORIZATION = "eyJ0eXAiOiJKV1QifQ.eyJ1aWQiOjEwMDg2fQ.c2ln";
            launcher.step("home_banner jump_type=10 jump_id:str=rules title=朱子投票");
            RecyclerView list = launcher.top().findViewById(R.id.lrecyclerview);

            // rows: 0 the refresh header, 1 and 2 the two finished votes
            InstrumentationRegistry.getInstrumentation().runOnMainSync(
                    () -> list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rb_subscribe).performClick());
            // Wait for the click's work to finish before the request and the rows are read.
            launcher.settle();

            // The click on row 2 must post only that row's source_id. Row 1 is checked below to
            // stay unreserved.
            assertEquals("702", backend.lastBody("POST", "/openapi/preview").getString("source_id"));
            // The view holders are read on the main thread, which is where the list lays them out.
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
                assertEquals("预约", subscribe(list, 1));
                assertEquals("已预约", subscribe(list, 2));
            });
        } finally {
            // This sits in finally, so a failed assertion does not leave the backend running.
            backend.stop();
        }
    }

    /**
     * This throws NullPointerException when the row has no bound view holder, for example when it
     * is off screen.
     */
    private static String subscribe(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rb_subscribe)).getText().toString();
    }
}
