/*
 * Callback contract that reports a load either as a failure or as success with a string result.
 */
package app.callbacks;

public interface LoadCallback {
   void onFailure();

   void onSuccess(String result);
}
