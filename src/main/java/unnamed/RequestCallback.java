/*
 * Receives the outcome of InterstitialManager.request; errorCode is the HTTP status, or -1 for an
 * exception.
 */
package unnamed;

public interface RequestCallback {
  void onRequestFailed(int errorCode, String message);

  void onRequestSuccess(String response);
}
