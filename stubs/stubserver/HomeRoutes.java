package stubserver;

/**
 * Stand-in backend: the endpoints of the home search and goods lists screens.
 */
class HomeRoutes {

    static void register() {
    }
}
