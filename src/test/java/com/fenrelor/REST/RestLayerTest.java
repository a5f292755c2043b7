package com.fenrelor.REST;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.c.a.a.a_2;
import com.fenrelor.REST.model.LoginInfo;
import com.fenrelor.REST.model.UserProfile;
import com.fenrelor.REST.model.auth.LoginRequest;
import com.fenrelor.REST.model.auth.LoginResponse;
import com.fenrelor.REST.model.profile.BasicProfileResponse;
import com.fenrelor.REST.model.profile.CreateUserResponse;
import com.fenrelor.REST.model.profile.ProfileSessionRequest;
import com.fenrelor.REST.model.profile.UserInfoRequest;
import com.fenrelor.REST.request.CreateUserTask;
import com.fenrelor.REST.request.LoginTask;
import com.fenrelor.REST.request.ProfileTask;
import com.fenrelor.testing.TestBackend;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Real tasks through the app's spice service and SpiceRequestRunner, answered by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RestLayerTest {

    private a_2 spiceManager;

    @Before
    public void setUp() throws Exception {
        TestBackend.startWithSpiceService();
        spiceManager = new a_2(FenreLorHelperRobospice.class);
        spiceManager.a(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        spiceManager.shouldStop();
    }

    private static class Runner<R> extends SpiceRequestRunner<R> {
        R result;
        SpiceException failure;
        boolean done;

        Runner(SpiceManager spiceManager) {
            super(spiceManager, Object.class);
        }

        @Override
        protected void onRequestSuccess(R result) {
            super.onRequestSuccess(result);
            this.result = result;
            done = true;
        }

        @Override
        protected void onRequestFailure(SpiceException spiceException) {
            super.onRequestFailure(spiceException);
            failure = spiceException;
            done = true;
        }
    }

    private <R> R run(SpiceRequest<R> task) throws Exception {
        final Runner<R> runner = new Runner<>(spiceManager);
        runner.executeRequest(task);
        TestBackend.waitUntil(() -> runner.done);
        assertNull(runner.failure);
        return runner.result;
    }

    @Test
    public void createsAUserLogsInAndReadsTheProfileBack() throws Exception {
        String email = TestBackend.newEmail();
        UserProfile profile = new UserProfile();
        profile.setName("Ana");
        profile.setLastName("Lopez");
        profile.setUsername("Ana Lopez");
        profile.setEmail(email);
        profile.setPhone("55512345");
        profile.setPassword("4321");
        profile.setGender("2");
        UserInfoRequest create = new UserInfoRequest();
        create.setUserInfo(profile);
        CreateUserResponse created = run(new CreateUserTask(create));
        assertEquals(200, created.getCreateUserResult().getCode());

        LoginInfo info = new LoginInfo();
        info.setData(email);
        info.setLoginType("2");
        info.setPin("4321");
        LoginRequest login = new LoginRequest();
        login.setLoginInfo(info);
        LoginResponse session = (LoginResponse) run(new LoginTask(login));
        assertEquals(200, session.getLoginResult().getStatusCode());

        ProfileSessionRequest read = new ProfileSessionRequest();
        read.setUserId(session.getLoginResult().getUserId());
        read.setSessionId(session.getLoginResult().getSessionId());
        BasicProfileResponse back = (BasicProfileResponse) run(new ProfileTask(read));
        assertEquals(200, back.getBasicProfileResult().getResponseCode());
        assertEquals("Ana", back.getBasicProfileResult().getName());
        assertEquals(Collections.singletonList(email), back.getBasicProfileResult().getEmail());
    }

    @Test
    public void aSessionTheServerDoesNotKnowAnswersExpired() throws Exception {
        long[] session = TestBackend.signedInUser("Beto");
        ProfileSessionRequest read = new ProfileSessionRequest();
        read.setUserId(session[0]);
        read.setSessionId(session[1] + 1);
        BasicProfileResponse back = (BasicProfileResponse) run(new ProfileTask(read));
        assertEquals(405, back.getBasicProfileResult().getResponseCode());
    }
}
