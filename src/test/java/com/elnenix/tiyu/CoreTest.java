/*
 * Tests the shared network and storage layer beneath the screens. Each network test saves a token,
 * requests the user info through the app's Retrofit service with a BaseObserver, and records every
 * callback in one list. The anonymous BaseView and the observer both append to seen, so each
 * assertion checks the exact order of the loading, error-code and result callbacks. Answers are
 * switched back to plain after every test, so encryption set by one test never reaches the next.
 * The last test touches only the local course-duration table.
 */
package com.elnenix.tiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BaseView;
import com.elnenix.tiyu.bean.UserInfoBean;
import com.elnenix.tiyu.dao.CoursewareDurationModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

/** The rules every screen stands on: the observer's routing of codes, the interceptors, the local database. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /**
     * Filled by both the view and the observer with entries such as "show", "hide", "code 401",
     * "success <name>" or "error <msg>", in the order the callbacks run.
     */
    private final List<String> seen = new ArrayList<>();

    private final BaseView view = new BaseView() {
        @Override
        public void showLoading() {
            seen.add("show");
        }

        @Override
        public void hideLoading() {
            seen.add("hide");
        }

        @Override
        public void onErrorCode(BaseBean baseBean) {
            seen.add("code " + baseBean.getCode());
        }
    };

    @After
    public void answersPlain() {
        StubServer.encryptAnswers(false);
    }

    /**
     * The token is saved before the request is built. The method then blocks until "hide" has been
     * recorded, and the tests read the list straight after it returns.
     */
    private void userInfo(String token) {
        Utils.saveString(AppTestSupport.context(), "ACCESS_TOKEN", token);
        RetrofitService.getInstance(AppTestSupport.SCHOOL_URL).getApiService().getUserInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseObserver<BaseBean<UserInfoBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseBean<UserInfoBean> o) {
                        seen.add("success " + o.getData().getRealName());
                    }

                    @Override
                    public void onError(String msg) {
                        seen.add("error " + msg);
                    }
                });
        AppTestSupport.waitUntil(() -> seen.contains("hide"));
    }

    @Test
    public void encryptedAnswerIsDecryptedByTheInterceptor() throws Exception {
        AppTestSupport.server("core.json");
        StubServer.encryptAnswers(true);
        userInfo("tok-student");
        // Only the first three entries are compared, so anything recorded after the success does
        // not fail the test.
        assertEquals(List.of("show", "hide", "success 张小明"), seen.subList(0, 3));
    }

    @Test
    public void expiredLoginReachesOnErrorCodeAndOnError() throws Exception {
        AppTestSupport.server("core.json");
        userInfo("not-a-token");
        // An unknown token produces code 401. The observer first passes the bean to onErrorCode
        // and then reports the message through onError, both after the loading view is hidden.
        assertEquals(List.of("show", "hide", "code 401", "error 登录失效,请重新登录"), seen.subList(0, 4));
    }

    @Test
    public void unreachableServerEndsInOnError() throws Exception {
        // With the server stopped, the request fails to connect. contains is used instead of an
        // exact order, and the whole list is printed if the assertion fails.
        StubServer.stop();
        userInfo("tok-student");
        assertTrue(seen.toString(), seen.contains("error 网络连接失败,请检查网络"));
    }

    @Test
    public void coursewareStudyTimeRoundTrip() {
        GreenDaoManager db = GreenDaoManager.getInstance();
        CoursewareDurationModel m = new CoursewareDurationModel();
        m.setCourseId("c1");
        m.setUserName("20240001");
        m.setSchoolId("1");
        m.setCwVideoDuration(90L);
        // Inserts one row keyed by course, user and school. Querying by user and school then finds
        // exactly that row, with its 90 intact, and deleting by all three keys leaves no row.
        db.insertCourseData(m);
        List<CoursewareDurationModel> rows = db.queryCourseRecord("20240001", "1");
        assertEquals(1, rows.size());
        assertEquals(Long.valueOf(90L), rows.get(0).getCwVideoDuration());
        db.deleteCourseData("c1", "20240001", "1");
        assertTrue(db.queryCourseRecord("20240001", "1").isEmpty());
    }
}
