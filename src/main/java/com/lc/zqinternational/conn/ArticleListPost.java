/*
 * Fetches one page of a store's articles from store/article_list. The base form parser first
 * records the message and checks for an ended session, then JsonUtil maps the full reply onto
 * ArticleListBean.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.ArticleListBean;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 文章列表页
 */
@HttpInlet("store/article_list")
public class ArticleListPost extends BaseAsyPostForm<ArticleListBean> {
    public int page =1;
    public String store_id;

    public ArticleListPost(AsyCallBack<ArticleListBean> callBack) {
        super(callBack);
    }

    @Override
    protected ArticleListBean parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), ArticleListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null comes back only when bean mapping throws.
        return null;
    }
}
