// Stand-in for appcompat's internal serial executor, which the decompiled code names AdConfig and
// touches only to start its class (the value is never used).
package app.dispatch;

public class AdConfig {
}
