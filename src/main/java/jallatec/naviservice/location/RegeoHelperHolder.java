/*
 * Holds the one shared reverse-geocoding helper, built when this class loads.
 */
package jallatec.naviservice.location;

class RegeoHelperHolder {
    static RegeoHelper instance = new RegeoHelper();
}
