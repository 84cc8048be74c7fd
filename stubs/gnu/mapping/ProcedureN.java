// Stands in for Kawa's gnu.mapping.ProcedureN, with only the members this project calls.
package gnu.mapping;

public abstract class ProcedureN extends Procedure
{
}
