// Stand-in for OkHttp's Authenticator.NONE implementation, under the name that the first commit's okhttp3/Ahx_2.java
// (a copy of okhttp3.Authenticator) gives it; it holds no members.
package retrofit2;

public final class aux_2 implements okhttp3.Ahx_2 {
}
