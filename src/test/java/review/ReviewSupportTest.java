/*
 * Tests the review support code in three parts. RequestReviewTask calls a ReviewManager's service
 * and completes a ReviewTaskSource with either the reply bundle or an exception.
 * ReviewSupport.instance.asInterface chooses between a local service and a wrapping stub.
 * isLoggable applies a priority threshold with a per-tag fallback. The same ReviewTaskSource is
 * passed twice to the task, so one object receives both outcomes.
 */
package review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import reviewcore.LocalReviewService;
import reviewcore.ReviewServiceStub;

import shared.ReviewTaskSource;

@RunWith(RobolectricTestRunner.class)
public class ReviewSupportTest {
    @Test
    public void requestReviewCompletesTheTaskWithTheServicesReply() {
        // LocalReviewService answers in process; its reply bundle must carry the package name
        // given to the manager.
        ReviewManager manager = new ReviewManager("com.example.app", new LocalReviewService());
        ReviewTaskSource source = new ReviewTaskSource();
        new RequestReviewTask(manager, source, source).requestReview();

        assertEquals("com.example.app", ((Bundle) source.result).getString("package_name"));
        assertNull(source.exception);
    }

    @Test
    public void remoteExceptionFailsTheTaskSource() {
        // A binder whose every transaction throws DeadObjectException makes the remote call fail.
        Binder deadService = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        };
        ReviewTaskSource source = new ReviewTaskSource();
        new RequestReviewTask(new ReviewManager("com.example.app", deadService), source, source).requestReview();

        // The failure arrives wrapped, with the DeadObjectException as the cause, and no result is
        // set.
        assertTrue(source.exception.getCause() instanceof DeadObjectException);
        assertNull(source.result);
    }

    @Test
    public void asInterfaceReturnsALocalServiceAndWrapsAnyOtherBinder() {
        // null gives null, a LocalReviewService comes back as the same object, and any other
        // binder comes back wrapped in a ReviewServiceStub holding that binder.
        assertNull(ReviewSupport.instance.asInterface(null));
        LocalReviewService local = new LocalReviewService();
        assertSame(local, ReviewSupport.instance.asInterface(local));
        Binder remote = new Binder();
        ReviewServiceStub stub = (ReviewServiceStub) ReviewSupport.instance.asInterface(remote);
        assertSame(remote, stub.asBinder());
    }

    @Test
    public void isLoggableTakesPriorityFourAndAboveAndAsksTheTagBelow() {
        // INFO passes on priority alone. DEBUG fails until the FirebaseCrashlytics tag is made
        // loggable at DEBUG, and VERBOSE stays below that tag level.
        assertTrue(ReviewSupport.instance.isLoggable(Log.INFO));
        assertFalse(ReviewSupport.instance.isLoggable(Log.DEBUG));
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        assertTrue(ReviewSupport.instance.isLoggable(Log.DEBUG));
        assertFalse(ReviewSupport.instance.isLoggable(Log.VERBOSE));
    }
}
