package stubserver;

/**
 * Stand-in backend: the endpoints of the sign-in, points, invitations and wallet screens.
 */
class PointsRoutes {

    static void register() {
    }
}
