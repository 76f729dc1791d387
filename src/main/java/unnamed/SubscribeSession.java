/*
 * Runs the subscribe and unsubscribe steps for one conference subscription. A subscribe call
 * either reports success on the live remote subscription when the new params compare equal,
 * applies a resolution change in place through applyOptions, or stops the old remote and starts a
 * new attempt. Each new attempt takes the next id from a static counter shared by all sessions and
 * passes it with the params to subscription.f().i. Its callbacks only act on subscription.f() when
 * their attempt id still equals subscription.f().d(); otherwise they just forward the result to
 * the caller.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import owt.base.ActionCallback;
import owt.base.ActionCallbackUtil;
import owt.base.OwtError;
import owt.base.OwtSessionConfig;
import owt.base.log.OwtLog;
import owt.base.utils.StringUtils;
import owt.conference.api.ISubscription;
import owt.conference.api.SubscriptionParams;
import owt.conference.subscribe.IAtomicSubscriber;

// Each subscribe attempt gets a new subscriptionId, so callbacks of older attempts can be recognized.
public class SubscribeSession {
	
	/**
	 * Starts at 1 and is incremented before use, so the first id handed out is 2.
	 */
	public static AtomicLong idCounter = new AtomicLong(1);

	public static long nextId() {
		return idCounter.incrementAndGet();
	}
	
	public IAtomicSubscriber subscriber;
	public OwtSessionConfig sessionConfig;
	public owt.conference.g subscription;
	public Executor executor;

	public long subscriptionId;

	public SubscribeSession(@NonNull IAtomicSubscriber subscriber, @NonNull OwtSessionConfig sessionConfig,
							@NonNull owt.conference.g subscription, Executor executor) {
		this.subscriber = subscriber;
		this.sessionConfig = sessionConfig;
		this.subscription = subscription;
		this.executor = executor;
	}

	public void cancelIfCurrent() {
		// subscriptionId is the last id this session issued, 0 before any subscribe; cancelling
		// happens only while it equals subscription.f().d().
		if (subscription != null && subscriptionId == subscription.f().d()) {
			subscriber.cancelSubscribe(subscription);
		}
	}

	public void subscribe(final String tid, final SubscriptionParams params, int timeoutMs,
						  final ActionCallback<RemoteSubscription> callback) {
		// Null params fail the callback right away and leave the subscription untouched.
		if (params == null) {
			ActionCallbackUtil.onFail(callback, new OwtError("stream and params can't be null"));
			return;
		}

		RemoteSubscription remoteSubscription = subscription.f().f();
		// The in-place paths are tried only while a remote subscription exists and has not ended;
		// otherwise a full resubscribe follows.
		if (remoteSubscription != null && !remoteSubscription.isEnded()) {
			SubscriptionParams preParams = subscription.f().e();
			SubscriptionParams.CompareResult result =
					SubscriptionParams.a(preParams, params);
			// no change
			if (result == SubscriptionParams.CompareResult.Equal) {
				OwtLog.i("SubscribeSession", StringUtils.getAppendString("subscribe stream skipped because of subscription already ", subscription.c(), ", tid:", tid));
				ActionCallbackUtil.onSuccess(callback, remoteSubscription);
				return;
			// resolution change
			} else if (result == SubscriptionParams.CompareResult.ResolutionNotEqual && params.h) {
				OwtLog.i("SubscribeSession", StringUtils.getAppendString("subscribe stream resolution change, ", subscription.c(),
						", pre: ", String.valueOf(preParams), ", now: ", String.valueOf(params), ", tid: ", tid));

				final ISubscription.a_2 modifyParams = new ISubscription.a_2();
				modifyParams.b = params.c;
				modifyParams.a = params.d;
				// The extra fields are copied only when the FIX_SUBSCRIBE_UPDATE gray key is on.
				if (sessionConfig.getProperty(OwtSessionConfig.GrayKey.FIX_SUBSCRIBE_UPDATE)) {
					modifyParams.e = params.g;
					modifyParams.c = params.e;
					modifyParams.d = params.f;
				}
				// f().l runs before the options are applied; on success f().m follows, on failure
				// f().k, each with the same params.
				subscription.f().l(params);

				remoteSubscription.applyOptions(modifyParams, new ActionCallback<Void>() {
					@Override
					public void onSuccess(Void aVoid) {
						OwtLog.i("SubscribeSession", "update stream resolution success " + subscription.c() + ", tid:" + tid);
						subscription.f().m(params);
						ActionCallbackUtil.onSuccess(callback, remoteSubscription);
					}

					@Override
					public void onFailure(OwtError error) {
						OwtLog.w("SubscribeSession", StringUtils.getAppendString("update stream resolution failed:",
								error.errorMessage, ",", subscription.c(), ", tid:", tid));
						subscription.f().k(params);
						ActionCallbackUtil.onFail(callback, error);
					}
				});

				// Returning here keeps the existing remote subscription instead of stopping it.
				return;
			}
		}
		OwtLog.i("SubscribeSession", StringUtils.getAppendString("subscribe stream internal start ",
				subscription.c(), "; params: ", params.toString(), ", tid:", tid));

		// stop old subscription before subscription.
		if (remoteSubscription != null) {
			remoteSubscription.stop();
			subscription.f().n();
		}

		// The id is captured in attemptId because the field changes again on the next subscribe
		// while this attempt's callbacks may still be pending.
		subscriptionId = nextId();
		final long attemptId = subscriptionId;
		subscription.f().i(params, subscriptionId);

		// The callback is a TimeoutActionCallback built with timeoutMs and the session's executor.
		subscriber.subscribe(subscription, OwtErrorUtils.toSubscribeOptions(params), new TimeoutActionCallback<RemoteSubscription>(timeoutMs, executor) {
			@Override
			public void onError(OwtError err) {
				OwtLog.w("SubscribeSession", "subscribe stream internal fail " +
						subscription.c() + ", " + err + ", tid:" + tid);

				// Only the failure of the most recent attempt calls f().h and cancels the
				// subscription; a stale attempt's failure is just passed to its caller.
				if (attemptId == subscription.f().d()) {
					subscription.f().h(params);
					// cancel subscription to make sure there's no subscription
					subscriber.cancelSubscribe(subscription);
				}

				ActionCallbackUtil.onFail(callback, err);
			}

			@Override
			public void onResult(RemoteSubscription s) {
				OwtLog.i("SubscribeSession", "subscribe stream internal success "
						+ subscription.c() + ", tid:" + tid);
				// A stale attempt's result still reaches its caller, but only the most recent
				// attempt's result is recorded with f().j.
				if (attemptId == subscription.f().d()) {
					subscription.f().j(params, s);
				}
				ActionCallbackUtil.onSuccess(callback, s);
			}
		});
	}

	public void unsubscribe(String tid) {
		OwtLog.i("SubscribeSession", "unsubscribe stream internal " +
				subscription.c() + ", tid:" + tid);
		// Cancels regardless of which attempt is current, then calls f().n.
		subscriber.cancelSubscribe(subscription);
		subscription.f().n();
	}
}
