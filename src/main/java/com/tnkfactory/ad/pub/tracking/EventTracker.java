/*
 * Sends one event to the server as an ApiRequest built from the AdConfig identifiers, and reports
 * back through a ResultCallback when one is given.
 */
package com.tnkfactory.ad.pub.tracking;

import android.content.Context;

import com.tnkfactory.ad.pub.AdConfig;
import com.tnkfactory.ad.pub.util.StringDecoder;
import com.tnkfactory.framework.vo.ValueObject;

import java.util.Map;

public final class EventTracker extends TrackerBase {

  public AdConfig config;

  public EventTracker(Context context, AdConfig config) {
    super(context, config.appId);
    this.config = config;
  }

  /**
   * 서버로 이벤트를 보냄.
   */
  public final void sendEvent(int evtType, Map<String, Object> evt_val, ResultCallback cb) {
    ValueObject data = new ValueObject();
    data.add(evt_val);
    // The parameters go in this order: advertising id, user id, event type, then the event map
    // wrapped in a ValueObject.
    ApiRequest task = new ApiRequest(
        appId, context,
        StringDecoder.decode("d66d03d8e0"),
        StringDecoder.decode("d66a0e95ec42825dfa7b614c1df638a086df17102b4b"),
        new Object[] { this.config.advertisingId, this.config.userId, evtType, data }, null);
    task.handler = null;
    // With no callback, the request runs with neither a handler nor a callback.
    if (cb != null) {
      task.callback = new TrackerBase.CallbackWrapper(cb);
    }
    task.start();
  }
}
