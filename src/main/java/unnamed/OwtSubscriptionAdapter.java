/*
 * Adapts an OwtClient to the scheduled-subscriber interface. subscribe turns a remote stream and a
 * subscribe option into SubscriptionParams, hands them to the client's scheduleSubscribe, and then
 * updates the stream and the caller's DDCallback from the asynchronous result. unsubscribe
 * releases the stream, schedules the matching unsubscribe and clears the stream's binding. Each
 * method first checks the static IpChange hook; when the hook supports that method's key, the
 * receiver and arguments go to it instead of the local body.
 */
package unnamed;

import com.alibaba.android.mozisdk.conf.SubscribeOption;
import com.alibaba.android.mozisdk.mozi.client.MoziRemoteStream;
import com.alibaba.android.mozisdk.mozi.client.subscribe.IScheduledSubscriber;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import owt.base.ActionCallback;
import owt.base.OwtError;
import owt.conference.api.ISubscription;
import owt.conference.api.OwtClient;
import owt.conference.api.SubscriptionParams;

public class OwtSubscriptionAdapter implements IScheduledSubscriber {
   private static transient IpChange $ipChange;
   public OwtClient client;
   public SubscriptionConfig subscriptionConfig;

   /**
    * Both collaborators are stored as given, and subscribe reads them on every call.
    */
   public OwtSubscriptionAdapter(OwtClient client, SubscriptionConfig subscriptionConfig) {
      this.client = client;
      this.subscriptionConfig = subscriptionConfig;
   }

   @Override
   public void destroy() {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "2144250914")) {
         Object[] args = new Object[]{this};
         change.ipc$dispatch("2144250914", args);
      }
   }

   @Override
   public void subscribe(final MoziRemoteStream stream, final SubscribeOption option, final DDCallback callback) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "2025758230")) {
         Object[] args = new Object[]{this, stream, option, callback};
         change.ipc$dispatch("2025758230", args);
      } else {
         // params is final so the success callback binds exactly the parameters that were sent
         // with the request.
         final SubscriptionParams params = SubscriptionParamsFactory.create(stream.getId(), option, this.subscriptionConfig);
         // This runs before scheduling, so even a failed subscribe leaves the stream prepared; the
         // failure path only resets the subscribed flag.
         stream.prepare();
         // The same tag string is passed here and to scheduleUnSubscribe in unsubscribe.
         this.client.scheduleSubscribe("OwtScheduledSubscriber", stream.getId(), params, new ActionCallback<ISubscription>() {
            private static transient IpChange $ipChange;

            @Override
            public void onFailure(OwtError error) {
               IpChange innerChange = $ipChange;
               if (AndroidInstantRuntime.support(innerChange, "256270028")) {
                  Object[] args = new Object[]{this, error};
                  innerChange.ipc$dispatch("256270028", args);
               } else {
                  stream.setSubscribed(false);
                  // The numeric error code is turned into text for the ApiError; for example, 404
                  // becomes "404".
                  CallbackNotifier.notifyFailure(callback, ApiError.of(String.valueOf(error.errorCode), error.errorMessage));
               }
            }

            @Override
            public void onSuccess(ISubscription subscription) {
               IpChange innerChange = $ipChange;
               if (AndroidInstantRuntime.support(innerChange, "1225221907")) {
                  Object[] args = new Object[]{this, subscription};
                  innerChange.ipc$dispatch("1225221907", args);
               } else {
                  // Binding and marking subscribed both happen before the callback is notified, so
                  // a callback that inspects the stream finds it bound.
                  stream.bindSubscription(subscription, params);
                  stream.setSubscribed(true);
                  CallbackNotifier.notifySuccess(callback, subscription);
               }
            }
         });
      }
   }

   @Override
   public void unsubscribe(MoziRemoteStream stream, boolean flag) {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "-84579522")) {
         Object[] args = new Object[]{this, stream, flag};
         change.ipc$dispatch("-84579522", args);
      } else {
         // The order is release, then the scheduled unsubscribe, then clearing the bound
         // subscription and params with nulls.
         stream.release();
         this.client.scheduleUnSubscribe("OwtScheduledSubscriber", stream.getId(), flag);
         stream.bindSubscription((ISubscription) null, (SubscriptionParams) null);
      }
   }
}
