// Stand-in for the defaults object that the first commit's app/constants/AppConstants creates (library code under an
// invented name, whose origin the first commit does not show): only the constructor it calls.
package app.constants;

public class Defaults {
}
