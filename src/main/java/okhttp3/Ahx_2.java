package okhttp3;

public interface Ahx_2 {
    /**
     * An interface field is static and final, so one instance is shared by all users.
     */
    retrofit2.aux_2 cOPde = new retrofit2.aux_2();
}
