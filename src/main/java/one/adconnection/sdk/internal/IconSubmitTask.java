/*
 * Request task whose background step just returns its JSON payload as text. On completion, that
 * text and the task timestamp go to the tracker of each registered listener whose id is among this
 * task's identifiers. Only after that does the base class handle the result.
 */
package one.adconnection.sdk.internal;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

public class IconSubmitTask extends BaseRequestTask {
  public IconSubmitTask(Task3.Builder builder, HashSet<String> set, JSONObject jsonObject, long timestamp) {
    super(builder, set, jsonObject, timestamp);
  }

  @Override
  public void onResult(String response) {
    dispatchResult(response);
    super.onResult(response);
  }

  @Override
  public String doInBackground(Object... params) {
    return this.payload.toString();
  }

  @Override
  public void onPostExecute(Object result) {
    onResult((String) result);
  }

  private void dispatchResult(String response) {
    Registry2 instance = Registry2.getInstance();
    if (instance != null) {
      for (Trackable trackable : (Collection<Trackable>) instance.getAllListeners()) {
        if (this.identifiers.contains(trackable.getId())) {
          trackable.getTracker().track(response, this.timestamp);
        }
      }
    }
  }
}
