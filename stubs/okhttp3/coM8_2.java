// Stand-in for OkHttp's MediaType, under the name that the first commit's okhttp3/COMJgt7_2.java (a copy of
// RequestBody) gives it; used as a type only.
package okhttp3;

public final class coM8_2 {
}
