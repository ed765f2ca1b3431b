package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.TaskInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 我如何提升成长值: the growth-value tasks, in the same form as the points tasks.
 */
@HttpInlet(Conn.ENHANCE_GROWTH_VALUE)
public class GrowthTaskPost extends IntegralTaskPost {

    public GrowthTaskPost(AsyCallBack<TaskInfo> callBack) {
        super(callBack);
    }
}
