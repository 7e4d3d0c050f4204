package com.fentalio.cinema.job;

import static org.junit.Assert.assertTrue;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.Outside;
import com.fentalio.cinema.activity.FlowActivity;

import org.junit.After;
import org.junit.Test;

/** Job 16: a push for the shop reaches the flow board in front and is spoken. */
public class PushSpeechTest extends AppTest {
    @After
    public void quiet() {
        Outside.quiet();
    }

    @Test
    public void sweepCallIsSpokenOnFlowBoard() throws Exception {
        loginWithAccount();
        host.launch(host.launcher("FlowActivity"));
        waitForActivity(FlowActivity.class);
        Outside.listen();
        // a push with nothing to say does not hold up the next one
        host.push("{\"c_code\":\"1000000\",\"shop_id\":\"1000001\",\"type\":\"televisionCallForSweep\",\"r_code\":\"R001\","
                + "\"date\":" + System.currentTimeMillis() + "}");
        host.push("{\"c_code\":\"1000000\",\"shop_id\":\"1000001\",\"type\":\"televisionCallForSweep\",\"r_code\":\"R001\","
                + "\"text\":\"VIP01房间需要打扫\",\"date\":" + System.currentTimeMillis() + "}");
        assertTrue("spoken: " + Outside.spoken, host.waitFor(() -> Outside.said("VIP01房间需要打扫"), 10000));
    }
}
