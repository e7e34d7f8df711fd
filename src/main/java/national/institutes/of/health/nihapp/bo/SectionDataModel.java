/*
 * Declares a public class with no members of its own.
 */
package national.institutes.of.health.nihapp.bo;

public class SectionDataModel {

}
