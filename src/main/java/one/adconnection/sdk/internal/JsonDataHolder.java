/*
 * Holds the latest JSON response as the request body for JSON tasks. Update, merge and clear work
 * is scheduled by enqueuing tasks on the shared task queue, and each task is given this holder.
 */
package one.adconnection.sdk.internal;

import java.util.HashSet;

import org.json.JSONObject;

public class JsonDataHolder implements JsonTask.DataSource2 {
   private final TaskQueue2 taskQueue;
   private JSONObject json;

   public JsonDataHolder(TaskQueue2 taskQueue) {
      this.taskQueue = taskQueue;
   }

   @Override
   public JSONObject getRequestBody() {
      // Returns null until onResponse has stored a value.
      return this.json;
   }

   public void postUpdate(JSONObject json, HashSet whitelist, long state) {
      this.taskQueue.enqueue(new UpdateTask(this, whitelist, json, state));
   }

   public void postClear() {
      this.taskQueue.enqueue(new ClearTask(this));
   }

   public void postMerge(JSONObject json, HashSet whitelist, long state) {
      this.taskQueue.enqueue(new JsonMergeTask(this, whitelist, json, state));
   }

   @Override
   public void onResponse(JSONObject response) {
      this.json = response;
   }
}
