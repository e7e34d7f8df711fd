package national.institutes.of.health.nihapp.bo;

/**
 * A news or "at a glance" item of the home page. It carries the same fields as a featured story.
 */
public class News extends Pager {
}
