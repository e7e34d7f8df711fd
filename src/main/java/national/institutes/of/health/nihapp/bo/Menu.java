package national.institutes.of.health.nihapp.bo;

/**
 * One entry of a section list: the title it shows and the url it opens.
 */
public class Menu {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
