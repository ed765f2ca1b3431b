package com.lc.zqinternational.member;

import com.lc.zqinternational.conn.BalanceRecordPost;
import com.lc.zqinternational.conn.MyMywalletAsyPost;
import com.lc.zqinternational.entity.IntegralDetailBean;
import com.lc.zqinternational.entity.MyMywalletModle;
import com.fenrilio.helper.http.AsyCallBack;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class WalletTest extends MemberTestBase {

    private MyMywalletModle wallet(String member) {
        loginAs(member);
        MyMywalletModle[] got = new MyMywalletModle[1];
        new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
            @Override
            public void onSuccess(String toast, int type, MyMywalletModle modle) {
                got[0] = modle;
            }
        }).execute();
        await(() -> got[0] != null);
        return got[0];
    }

    private List<IntegralDetailBean.DataBean> balance(String type, String month) {
        List<?>[] got = new List<?>[1];
        BalanceRecordPost post = new BalanceRecordPost(new AsyCallBack<IntegralDetailBean>() {
            @Override
            public void onSuccess(String toast, int what, IntegralDetailBean bean) {
                got[0] = bean.result.data;
            }
        });
        post.type = type;
        post.month = month;
        post.execute();
        await(() -> got[0] != null);
        @SuppressWarnings("unchecked")
        List<IntegralDetailBean.DataBean> records = (List<IntegralDetailBean.DataBean>) got[0];
        return records;
    }

    @Test
    public void theWalletTellsThePointsAndWhetherAPaymentPasswordIsSet() {
        MyMywalletModle first = wallet("1");
        assertEquals("500", first.data.pay_points);
        assertEquals("1", first.data.pay_state);
        MyMywalletModle second = wallet("2");
        assertEquals("20", second.data.pay_points);
        assertEquals("0", second.data.pay_state);
    }

    @Test
    public void theBalanceRecordsFollowTheKindAndTheMonths() {
        loginAs("1");
        List<IntegralDetailBean.DataBean> month = balance("", "1");
        assertEquals(3, month.size());
        assertEquals("账户充值", month.get(0).title);
        assertEquals("200.00", month.get(0).number);
        assertEquals(1, balance("1", "1").size());
        assertEquals(4, balance("", "2").size());
    }
}
