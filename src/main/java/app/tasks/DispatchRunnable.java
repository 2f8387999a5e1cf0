/*
 * Packages one of several result or callback deliveries into a Runnable so they can be carried out
 * later. Each constructor sets kind, and run() switches on it, casts target and payload to the
 * types that branch expects, and passes code along. If the kind does not match the argument types,
 * run() fails with a ClassCastException. An unrecognised kind does nothing.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

import androidx.activity.ComponentActivityResultRegistry;
import androidx.activity.result.ResultRegistry;
import androidx.activity.result.CallbackAndContract;
import androidx.activity.result.ActivityResultCallback;
import androidx.emoji2.text.EmojiInitCallback;

import holders.ActivityHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.core.app.ActivityCompat;

import app.typeface.tasks.CallbackWithHandler;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import service.SystemAlarmDispatcher;

import androidx.activity.result.contract.ActivityResultContract;

public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch taken by run(). Kinds 0 to 4 come only from the general constructor; 5, 6
    * and 7 are also set by the typed constructors below.
    */
   public int kind;
   public final Object target;
   public final Object payload;
   public final int code;

   /**
    * With the general form the caller picks kind and must supply a matching target and payload.
    * For example, kind 0 needs a ResultReceiver target and a Bundle payload.
    */
   public DispatchRunnable(Object target, int code, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.code = code;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ((ResultReceiver)target).send(code, (Bundle)payload);
            return;
         case 1: {
            // Delivers a contract result that was produced synchronously as if it had come back
            // from an activity. The request code maps to a key, and the key maps to the registered
            // callback.
            ResultRegistry registry = (ComponentActivityResultRegistry)target;
            Object value = ((ActivityResultContract.SynchronousResult)payload).getValue();
            // An unknown request code gives a null key, and the value is dropped.
            String key = (String)registry.rcToKey.get(code);
            if (key != null) {
               CallbackAndContract entry = (CallbackAndContract)registry.keyToCallback.get(key);
               if (entry != null) {
                  ActivityResultCallback callback = entry.callback;
                  if (callback != null) {
                     // The callback fires only if the key is marked as launched. Removing the key
                     // consumes the launch, so a second run for the same key just returns.
                     if (registry.launchedKeys.remove(key)) {
                        callback.onActivityResult(value);
                     }
                     return;
                  }
               }

               // When no callback is registered, the value is parked under the key in
               // parsedPendingResults, replacing any raw pending entry for that key.
               registry.pendingResults.remove(key);
               registry.parsedPendingResults.put(key, value);
            }
            return;
         }
         case 2:
            ((ComponentActivityResultRegistry)target).dispatchResult(code, 0, (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException)payload));
            return;
         case 3:
            ((ActivityHolder)target).getClass();
            throw null;
         case 4: {
            String[] permissions = (String[])payload;
            // Reports the current grant state of each permission without prompting:
            // grantResults[i] holds checkPermission's answer for permissions[i].
            int[] grantResults = new int[permissions.length];
            // The activity must also implement OnRequestPermissionsResultCallback, because the
            // results go back to it with the original request code. An empty array produces a
            // callback with two empty arrays.
            Context context = (Activity)target;
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();

            for (int i = 0; i < permissions.length; ++i) {
               grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
            }

            ((ActivityCompat.OnRequestPermissionsResultCallback)context).onRequestPermissionsResult(code, permissions, grantResults);
            return;
         }
         case 5: {
            // Nothing is shown when the holder's callback is null.
            FontRequestCallback helper = ((CallbackWithHandler)payload).callback;
            if (helper != null) {
               // The code is passed to the callback as the failure reason.
               helper.onTypefaceRequestFailed(code);
            }
            return;
         }
         case 6: {
            // Iterates the copy made in the constructor, so changes to the caller's list after
            // construction do not change who is notified.
            List callbacks = (List)payload;
            int size = callbacks.size();
            // Code 1 calls onInitialized on every callback, any other code calls onFailed, in list order.
            if (code != 1) {
               for (int i = 0; i < size; ++i) {
                  ((EmojiInitCallback)callbacks.get(i)).onFailed();
               }
            } else {
               for (int i = 0; i < size; ++i) {
                  ((EmojiInitCallback)callbacks.get(i)).onInitialized();
               }
            }
            return;
         }
         // The constructor stores the intent in target and the dispatcher in payload, and this
         // branch reads them in that order.
         case 7:
            ((SystemAlarmDispatcher)payload).add(code, (Intent)target);
            return;
      }
   }

   /**
    * Creates kind 7. The handler is cast to SystemAlarmDispatcher only when run() executes.
    */
   public DispatchRunnable(Object handler, Intent intent, int code) {
      this.kind = 7;
      this.payload = handler;
      this.target = intent;
      this.code = code;
   }

   /**
    * Creates kind 5. run() reads the callback from holder and reports code to it as a failure.
    */
   public DispatchRunnable(CallbackWithHandler consumer, CallbackWithHandler holder, int code) {
      this.kind = 5;
      this.target = consumer;
      this.payload = holder;
      this.code = code;
   }

   /**
    * Creates kind 6 for one callback, wrapped in a new one-element list. A null callback is
    * rejected here rather than in run().
    */
   public DispatchRunnable(EmojiInitCallback callback, int code) {
      this.kind = 6;
      if (callback != null) {
         this.payload = new ArrayList(Arrays.asList(new EmojiInitCallback[]{callback}));
         this.code = code;
         this.target = null;
      } else {
         throw new NullPointerException("initCallback cannot be null");
      }
   }

   /**
    * Creates kind 6 over a copy of callbacks. A code of 1 later notifies every callback of
    * success.
    */
   public DispatchRunnable(int code, ArrayList callbacks) {
      this.kind = 6;
      if (callbacks != null) {
         this.payload = new ArrayList(callbacks);
         this.code = code;
         this.target = null;
      } else {
         throw new NullPointerException("initCallbacks cannot be null");
      }
   }

   /**
    * Same as the list form above, but also stores error in target.
    */
   public DispatchRunnable(List callbacks, int code, Throwable error) {
      this.kind = 6;
      if (callbacks != null) {
         this.payload = new ArrayList(callbacks);
         this.code = code;
         this.target = error;
      } else {
         throw new NullPointerException("initCallbacks cannot be null");
      }
   }
}
