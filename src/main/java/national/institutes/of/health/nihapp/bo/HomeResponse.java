package national.institutes.of.health.nihapp.bo;

import java.util.ArrayList;

/**
 * The home page: its featured stories, news and "at a glance" items. Each list is empty until the
 * parser sets it.
 */
public class HomeResponse extends BaseBO {

    private ArrayList<Pager> pagers = new ArrayList<>();
    private ArrayList<News> newses = new ArrayList<>();
    private ArrayList<News> glances = new ArrayList<>();

    public ArrayList<Pager> getPagers() {
        return pagers;
    }

    public void setPagers(ArrayList<Pager> pagers) {
        this.pagers = pagers;
    }

    public ArrayList<News> getNewses() {
        return newses;
    }

    public void setNewses(ArrayList<News> newses) {
        this.newses = newses;
    }

    public ArrayList<News> getGlances() {
        return glances;
    }

    public void setGlances(ArrayList<News> glances) {
        this.glances = glances;
    }
}
