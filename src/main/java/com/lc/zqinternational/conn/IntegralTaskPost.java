/*
 * Maps the points-task reply into a TaskInfo bean through JsonUtil. The bean is passed on only
 * when its code is 0 and its result is present; any other reply makes the parser return null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.TaskInfo;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分任务: the points tasks and which the member has done.
 */
@HttpInlet(Conn.INTEGRAL_TASK)
public class IntegralTaskPost extends BaseAsyPost<TaskInfo> {

    public IntegralTaskPost(AsyCallBack<TaskInfo> callBack) {
        super(callBack);
    }

    @Override
    protected TaskInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        TaskInfo info = JsonUtil.parseJsonToBean(o.toString(), TaskInfo.class);
        return info.code == 0 && info.result != null ? info : null;
    }
}
