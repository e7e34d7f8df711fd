/*
 * Supplies the fixed link menus the app lists, each built in code from literal titles and web
 * addresses rather than loaded from storage or a network. Every getter follows one pattern: create
 * an empty list, then for each entry create a new Menu, set its title and address, and append it,
 * so list order equals the order of the statements. Nothing is cached or shared between calls;
 * each call allocates new lists and Menu objects, so a caller may sort or edit its copy without
 * touching later results. Changing a menu means editing the matching block here.
 */
package national.institutes.of.health.nihapp.util;

import java.util.ArrayList;

import national.institutes.of.health.nihapp.bo.Menu;

public class DataManager {

    /**
     * Builds the four-entry institutes list: the full list of institutes, centers and offices, the
     * director's office, the directors, and contact information. All four addresses sit under one
     * section path on the same host.
     */
    public static ArrayList<Menu> getInstuteNIHMenus(){
        // A new ArrayList per call keeps callers from sharing one mutable list between screens.
        ArrayList<Menu> menus = new ArrayList<Menu>();
        // Each entry gets its own Menu, filled by two setters before it is appended.
        Menu menu = new Menu();
        menu.setTitle("List of NIH Institutes, Centers, and Offices");
        menu.setUrl("https://www.nih.gov/institutes-nih/list-nih-institutes-centers-offices");
        menus.add(menu);
        // Reassigning menu to a new object before the next entry matters: calling the setters
        // again on the already-added instance would change the entry in the list, leaving every
        // slot pointing at one object that holds the last title and address.
        menu = new Menu();
        menu.setTitle("NIH Office of the Director");
        menu.setUrl("https://www.nih.gov/institutes-nih/nih-office-director");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Directors of NIH Institutes and Centers");
        menu.setUrl("https://www.nih.gov/institutes-nih/directors-nih-institutes-centers");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("NIH Institute and Center Contact Information");
        menu.setUrl("https://www.nih.gov/institutes-nih/nih-institute-center-contact-information");
        menus.add(menu);
        return menus;
    }

    /**
     * Builds the six about-section entries, from who and what through jobs, visitors, questions
     * and contact. Five addresses share one section path; the jobs entry is the one on a separate
     * host, so it opens a different site.
     */
    public static ArrayList<Menu> getAboutMenus(){
        ArrayList<Menu> menus = new ArrayList<Menu>();
        Menu menu = new Menu();
        menu.setTitle("Who We Are");
        menu.setUrl("https://www.nih.gov/about-nih/who-we-are");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("What We Do");
        menu.setUrl("https://www.nih.gov/about-nih/what-we-do");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Jobs at NIH");
        // Unlike its neighbours this address has no path, only a host root.
        menu.setUrl("https://jobs.nih.gov");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Visitor Information");
        menu.setUrl("https://www.nih.gov/about-nih/visitor-information");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Frequently Asked Questions");
        menu.setUrl("https://www.nih.gov/about-nih/frequently-asked-questions");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Contact Us");
        menu.setUrl("https://www.nih.gov/about-nih/contact-us");
        menus.add(menu);
        return menus;
    }

    /**
     * Builds the twelve health entries, mixing pages under one health section with several outside
     * sites, so this list cannot assume a single host or path prefix. The count comes only from
     * the number of add calls; no constant ties it to any other list.
     */
    public static ArrayList<Menu> getHealthInfoMenus(){
        ArrayList<Menu> menus = new ArrayList<Menu>();
        Menu menu = new Menu();
        menu.setTitle("Search NIH Health Topics");
        menu.setUrl("https://www.nih.gov/health-information");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Health Info Lines");
        menu.setUrl("https://www.nih.gov/health-information/health-info-lines");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Health Services Locator");
        // This address is on another host and ends in an .aspx path, so the link leaves the main
        // site.
        menu.setUrl("https://healthfinder.gov/FindServices/default.aspx");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("HealthCare.gov");
        menu.setUrl("https://www.healthcare.gov/");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("NIH Clinical Research Trials and You");
        // This entry opens the parent page of every address in getClinicalResearchMenus, whose
        // entries all extend this path.
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Wellness Toolkits");
        menu.setUrl("https://www.nih.gov/health-information/your-healthiest-self-wellness-toolkits");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Talking to Your Doctor");
        menu.setUrl("https://www.nih.gov/institutes-nih/nih-office-director/office-communications-public-liaison/clear-communication/talking-your-doctor");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Science Education Resources");
        // The same address is used by the Science Education entry in getResearchTrainingMenus
        // under a different title, so changing one link does not change the other.
        menu.setUrl("https://www.nih.gov/research-training/science-education");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Community Resources");
        menu.setUrl("https://www.nih.gov/health-information/science-based-health-wellness-resources-your-community");
        menus.add(menu);
        menu = new Menu();
        // The title holds a non-ASCII dash rather than a hyphen, so the source must be compiled
        // with an encoding that keeps that character.
        menu.setTitle("Clear Health A–Z");
        menu.setUrl("https://www.nih.gov/institutes-nih/nih-office-director/office-communications-public-liaison/clear-communication/clear-health-nih");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Publications List");
        menu.setUrl("https://nihpublications.od.nih.gov/");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("MedlinePlus Health Info");
        menu.setUrl("https://medlineplus.gov/");
        menus.add(menu);
        return menus;
    }

    /**
     * Builds the ten funding entries, covering the grants home page, funding, forms, due dates,
     * how to apply, policy, news, contracts and loan repayment. Most share one grants host but mix
     * .htm, .html and directory-style paths, so the exact suffix of each address must be kept when
     * editing.
     */
    public static ArrayList<Menu> getFundingMenus(){
        ArrayList<Menu> menus = new ArrayList<Menu>();
        Menu menu = new Menu();
        menu.setTitle("Grants Home Page");
        menu.setUrl("https://grants.nih.gov/grants/oer.htm");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Funding");
        menu.setUrl("https://grants.nih.gov/funding/index.htm");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Forms Library");
        menu.setUrl("https://grants.nih.gov/grants/forms.htm");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Due Dates");
        menu.setUrl("https://grants.nih.gov/grants/how-to-apply-application-guide/due-dates-and-submission-policies/due-dates.htm");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("How to Apply");
        // This one ends in .html while its siblings end in .htm; both are literal strings and
        // nothing normalises them.
        menu.setUrl("https://grants.nih.gov/grants/how-to-apply-application-guide.html");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("About Grants");
        menu.setUrl("https://grants.nih.gov/grants/about_grants.htm");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Policy & Compliance");
        menu.setUrl("https://grants.nih.gov/policy/index.htm");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Grants News/Blog");
        // This news entry and the loan repayment entry below are the two on hosts other than the
        // grants host.
        menu.setUrl("https://nexus.od.nih.gov/all/");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Contracts");
        menu.setUrl("https://grants.nih.gov/funding/contracts.htm");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Loan Repayment");
        menu.setUrl("https://www.lrp.nih.gov/");
        menus.add(menu);
        return menus;
    }

    /**
     * Builds the eight news and events entries; every address lies under one news-events section
     * path on the main host, so a change to that section's structure would touch all eight
     * literals here.
     */
    public static ArrayList<Menu> getNewsEventMenus(){
        ArrayList<Menu> menus = new ArrayList<Menu>();
        Menu menu = new Menu();
        menu.setTitle("News Releases");
        menu.setUrl("https://www.nih.gov/news-events/news-releases");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Digital Media Kits");
        menu.setUrl("https://www.nih.gov/news-events/digital-media-kits");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Media Resources");
        menu.setUrl("https://www.nih.gov/news-events/media-resources");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Media Contacts");
        menu.setUrl("https://www.nih.gov/news-events/media-contacts");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Images and B-roll");
        menu.setUrl("https://www.nih.gov/news-events/images-b-roll");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Events");
        menu.setUrl("https://www.nih.gov/news-events/events");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("NIH News Publications");
        menu.setUrl("https://www.nih.gov/news-events/nih-news-publications");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Social Media");
        // The title says social media but the path ends in social-media-outreach; the title is
        // display text and need not match the path.
        menu.setUrl("https://www.nih.gov/news-events/social-media-outreach");
        menus.add(menu);
        return menus;
    }

    /**
     * Returns nine entries in the order added.
     */
    public static ArrayList<Menu> getResearchTrainingMenus(){
        // Every address here extends the research-training section path on the main host, so,
        // unlike the health info list, no entry leaves that site.
        ArrayList<Menu> menus = new ArrayList<Menu>();
        Menu menu = new Menu();
        menu.setTitle("Medical Research Initiatives");
        menu.setUrl("https://www.nih.gov/research-training/medical-research-initiatives");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Science Highlights");
        menu.setUrl("https://www.nih.gov/research-training/science-highlights");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Science Education");
        menu.setUrl("https://www.nih.gov/research-training/science-education");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Research in NIH Labs & Clinics");
        menu.setUrl("https://www.nih.gov/research-training/research-nih-labs-clinics");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Training Opportunities");
        menu.setUrl("https://www.nih.gov/research-training/training-opportunities");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Library Resources");
        menu.setUrl("https://www.nih.gov/research-training/library-resources");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Research Resources");
        menu.setUrl("https://www.nih.gov/research-training/research-resources");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Clinical Research Resources");
        menu.setUrl("https://www.nih.gov/research-training/clinical-research-resources");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Safety, Regulation & Guidance");
        menu.setUrl("https://www.nih.gov/research-training/safety-regulation-guidance");
        menus.add(menu);
        return menus;
    }

    /**
     * Builds the twelve clinical research entries, a subsection reached from the trials page
     * linked in the health info list. All addresses share one long path prefix and differ only in
     * the final segment, so the order of add calls alone sets how questions, audiences and
     * reference pages appear.
     */
    public static ArrayList<Menu> getClinicalResearchMenus(){
        ArrayList<Menu> menus = new ArrayList<Menu>();
        Menu menu = new Menu();
        menu.setTitle("Why should I participate?");
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you/why-should-i-participate-clinical-trial");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("The Basics");
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you/basics");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Finding a Clinical Trial");
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you/finding-clinical-trial");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("List of Registries");
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you/list-registries");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Personal Stories");
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you/personal-stories");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("For Parents and Children");
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you/parents-children");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("For Health Care Providers");
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you/health-care-providers");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("For Researchers and Trial Sites");
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you/researchers-trial-sites");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Educational Resources");
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you/educational-resources");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("Glossary of Common Terms");
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you/glossary-common-terms");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("If You Have a Question");
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you/if-you-have-question");
        menus.add(menu);
        menu = new Menu();
        menu.setTitle("In the News");
        menu.setUrl("https://www.nih.gov/health-information/nih-clinical-research-trials-you/news");
        menus.add(menu);
        return menus;
    }




}
