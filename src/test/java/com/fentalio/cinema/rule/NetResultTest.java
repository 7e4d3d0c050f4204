/*
 * Feeds four answer bodies through NetUtils.getResult with one callback and records each outcome
 * in order. Code 200 parses result into LoginRes and calls success. Code 500 hands its msg to
 * failed. Code 403 with an empty msg gets a fixed unknown-error message. A body that is not JSON
 * calls failed with code 0.
 */
package com.fentalio.cinema.rule;

import static org.junit.Assert.assertEquals;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.bean.BaseResponse;
import com.fentalio.cinema.bean.v2.LoginRes;
import com.fentalio.cinema.callback.HttpCallBack;
import com.fentalio.cinema.utils.NetUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** NetUtils.getResult: what each kind of answer body hands to the screen's callback. */
public class NetResultTest extends AppTest {
    @Test
    public void answerBodiesReachSuccessOrFailed() {
        List<String> got = new ArrayList<>();
        HttpCallBack<LoginRes> callBack = new HttpCallBack<LoginRes>() {
            @Override
            public void success(String json, LoginRes data) {
                got.add("success " + data.getS_name());
            }

            @Override
            public void failed(String json, int code, String message) {
                got.add("failed " + code + " " + message);
            }
        };
        // The bodies run in sequence and got keeps their order, so the expected list must match
        // them one to one.
        for (String body : new String[]{"{\"code\":200,\"msg\":\"ok\",\"result\":{\"s_name\":\"门店01\"}}",
                "{\"code\":500,\"msg\":\"密码错误\",\"result\":null}", "{\"code\":403,\"msg\":\"\"}", "<html>502 Bad Gateway</html>"}) {
            NetUtils.getResult("登录", body, new TypeToken<BaseResponse<LoginRes>>() {}.getType(), callBack);
        }
        assertEquals(Arrays.asList("success 门店01", "failed 500 密码错误", "failed 403 服务器发生了未知错误!", "failed 0 数据格式不匹配"), got);
    }
}
