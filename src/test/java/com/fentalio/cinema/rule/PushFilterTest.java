package com.fentalio.cinema.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.MainApp;
import com.fentalio.cinema.Outside;
import com.fentalio.cinema.activity.FlowActivity;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

/**
 * The push filters of BaseActivity.MessageReceiver and handleMsg on the flow board: pushes for another chain or
 * shop and start-work pushes are dropped, pushes without a date or dated more than 10 minutes away are not spoken.
 */
public class PushFilterTest extends AppTest {
    @After
    public void quiet() {
        Outside.quiet();
    }

    private void push(String text, String fields) throws Exception {
        host.push("{\"type\":\"televisionCallForSweep\",\"r_code\":\"R001\",\"text\":\"" + text + "\"" + fields + "}");
    }

    @Test
    public void onlyPushesForThisShopDatedNowAreSpoken() throws Exception {
        loginWithAccount();
        host.launch(host.launcher("FlowActivity"));
        waitForActivity(FlowActivity.class);
        Outside.listen();
        long now = System.currentTimeMillis(), min = 60000;
        push("其他连锁", ",\"c_code\":\"2000000\",\"date\":" + now);
        push("其他门店", ",\"c_code\":\"1000000\",\"shop_id\":\"2000001\",\"date\":" + now);
        host.push("{\"type\":\"televisionBeginWork\",\"emp_id\":\"E1001\",\"d_code\":\"D01\",\"text\":\"上钟\",\"date\":" + now + "}");
        push("没有时间", "");
        push("十一分钟前", ",\"date\":" + (now - 11 * min));
        push("十一分钟后", ",\"date\":" + (now + 11 * min));
        push("九分钟前", ",\"c_code\":\"1000000\",\"shop_id\":\"1000001\",\"date\":" + (now - 9 * min));
        push("九分钟后", ",\"date\":" + (now + 9 * min));
        assertTrue("spoken: " + Outside.spoken, host.waitFor(() -> Outside.spoken.size() >= 2, 10000));
        assertEquals(Arrays.asList(",,,,,,九分钟前", ",,,,,,九分钟后"), Outside.spoken);
        // a start-work push that got through would be stored for the board
        assertEquals(0, ((MainApp) host.app).getDaoSession().getPushMsgDao().count());
    }
}
