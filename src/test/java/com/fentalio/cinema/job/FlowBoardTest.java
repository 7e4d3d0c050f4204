package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fentalio.cinema.activity.FlowActivity;
import com.fentalio.cinema.Outside;

import org.junit.Test;

/**
 * Jobs 12 and 17: the flow board lists the clocks and technicians; an arrangement made elsewhere reaches it on its
 * startWork subscription, is spoken (twice, KEY_VOICE_TIMES default) and listed as a message.
 */
public class FlowBoardTest extends BoardSteps {
    @Test
    public void arrangementIsAnnouncedAndListed() throws Exception {
        openBoard(FlowActivity.class, "|startWork");
        assertTrue(host.waitFor(() -> texts("rvFlow").startsWith("|足疗技师|"), 10000));
        assertTrue(texts("rvFlow"), texts("rvFlow").contains("|SPA技师|") && texts("rvFlow").contains("|学徒|"));
        assertEquals("上钟(0)", text("tv_state_inservice"));
        assertEquals("暂无消息", text("tvNoMsg"));

        arrange("E1001", "R001", "MD001");
        assertTrue(Outside.spoken.toString(), host.waitFor(() -> spoken("请8号技师到VIP01房间上钟"), 20000));
        assertTrue(Outside.spoken.toString(), spoken("上钟, , , , , ,再播报一遍 , , , , , ,请8号技师到VIP01房间上钟"));
        assertTrue(texts("rvMsg"), host.waitFor(() -> texts("rvMsg").contains("|8|VIP01|"), 5000));
        assertEquals("上钟(1)", text("tv_state_inservice"));
    }
}
