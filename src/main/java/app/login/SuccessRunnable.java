/*
 * Delivers a login result to the owner's callback.onSuccess, printing and dropping any exception
 * it throws; run does not use the cookie list or the removeExpired flag.
 */
package app.login;

import java.util.List;

public final class SuccessRunnable implements Runnable {
    public final LoginActivity owner;
    public final List cookies;
    public final String result;

    public SuccessRunnable(LoginActivity owner, List cookies, boolean removeExpired, String result) {
        this.owner = owner;
        this.cookies = cookies;
        this.result = result;
    }

    @Override
    public void run() {
        // getClass throws NullPointerException when owner is null, and this happens outside the
        // try.
        owner.getClass();

        try {
            owner.callback.onSuccess(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
