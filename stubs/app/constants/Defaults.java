// Stand-in for the defaults object (library code) that app/constants/AppConstants creates: only the constructor it
// calls.
package app.constants;

public class Defaults {
}
