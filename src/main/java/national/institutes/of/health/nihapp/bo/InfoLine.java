package national.institutes.of.health.nihapp.bo;

/**
 * One health info line: its title and its phone numbers.
 */
public class InfoLine {

    private String title;
    private String[] phones;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String[] getPhones() {
        return phones;
    }

    public void setPhones(String[] phones) {
        this.phones = phones;
    }
}
