package stubserver;

/**
 * Stand-in backend: the endpoints of the video screens.
 */
class VideoRoutes {

    static void register() {
    }
}
