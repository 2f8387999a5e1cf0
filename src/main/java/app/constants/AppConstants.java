/*
 * Exposes one shared Defaults object as an interface constant, created when the interface is
 * initialized.
 */
package app.constants;

public interface AppConstants {

    Defaults instance = new Defaults();
}
