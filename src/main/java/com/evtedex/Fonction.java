/*
 * Provides dense matrix arithmetic on double arrays laid out as [rows, columns, elements column by
 * column]. cofacteur builds minors, which feed determinant's recursive expansion for sizes without
 * an explicit formula, and also feed comatrice. inverse chains comatrice, transposee and
 * determinant, and puissance repeats produit. Shape errors give the one-element array {0} in
 * cofacteur, inverse and produit, and give 0 in determinant and trace. arrondir and produitnbr
 * overwrite their argument, while the other array methods allocate a new result.
 */
package com.evtedex;

//Une matrice est stockee ainsi : [lignes, colonnes, elements colonne par colonne]
public class Fonction {
	
		/**
		 * Returns the minor of a square matrix without row line and column col, with its header
		 * set to n-1 by n-1. It works in two passes: first it drops the column into temp2, then it
		 * drops the row into temp. A non-square input returns {0}.
		 */
		public static double[] cofacteur(double[]matrice,int line,int col) {
			double[]result={0};
			if(matrice[0]==matrice[1]) {
				int k=0,i;
				int comp=0;
				int a=2;//a sera utile pour decaler notre premier element qui contient les dimension de la matrice !
				//On cree et initialise un tableau de taille un tableau de dimension -1;
				double[] temp=new double[(int)((matrice[0]-1)*(matrice[1]-1)+a)];
				temp[0]=matrice[0]-1;
				temp[1]=matrice[1]-1;
				//Enleve la bonne colonne soit un reccourci de la matrice
				double[] temp2=new double[(int)(matrice[0]*(matrice[0]-1))];
				// First pass: the n consecutive entries starting at offset n*col+2 are skipped,
				// with comp counting them, so temp2 holds the other n-1 columns in order.
				for(i=a;i<matrice[0]*matrice[0]+a;i++) {
					if(i==matrice[0]*col+a||comp!=0) {
					comp++;
					if(comp>=matrice[0]) {comp=0;}
				}else {
					temp2[k]=matrice[i];k++;}
				}
				// comp ends the first pass at 0 because it resets on reaching n, so the second
				// pass starts with a clean count; k restarts after the two header cells.
				k=a;
				//Enleve la bonne ligne dans chaque colonne restante
				for(i=0;i<matrice[0]*(matrice[0]-1);i++) {
					if(i==line||comp==matrice[0]-1) {
					comp=0;
				}else {
					temp[k]=temp2[i];k++;comp++;}
				}
				result=temp;
			}
			return result;
		}
		public static double determinant(double[]matrice) {
			double result;
			if(matrice[0]==matrice[1]) {
				if(matrice[0]==2) {
				// In column-major order, matrice[3] is element (1,0) and matrice[4] is element
				// (0,1).
				result=matrice[2]*matrice[5]-(matrice[3]*matrice[4]);
			}else if(matrice[0]==3) {
					double a=matrice[2];double b=matrice[3];double c=matrice[4];
					double d=matrice[5];double f=matrice[6];double g=matrice[7];
					double h=matrice[8];double i=matrice[9];double j=matrice[10];
					result=((a*((f*j)-(g*i)))-(d*((b*j)-(c*i)))+(h*((b*g)-(c*f))));
				}else if(matrice[0]==4) {
					// Because of the column-major order, a, m, q and n are row 0 read across the
					// columns, and b, c and d complete column 0.
					double a=matrice[2];double b=matrice[3];double c=matrice[4];double d=matrice[5];
					double m=matrice[6];double f=matrice[7];double g=matrice[8];double h=matrice[9];
					double q=matrice[10];double i=matrice[11];double j=matrice[12];double k=matrice[13];
					double n=matrice[14];double l=matrice[15];double p=matrice[16];double o=matrice[17];
					result=((a)*(((j*o)-(k*p))*f-((g*o)-(h*p))*i+((g*k)-(h*j))*l))
							-(m)*(((j*o)-(k*p))*b-((c*o)-(d*p))*i+((c*k)-(d*j))*l)
							+(q)*(((g*o)-(h*p))*b-((c*o)-(d*p))*f+((c*h)-(d*g))*l)
							-(n)*(((g*k)-(h*j))*b-((c*k)-(d*j))*f+((c*h)-(d*g))*i);
				}else if(matrice[0]==5) {
					// As in the 4x4 case, a, f, k, p and u are row 0, and each group of five
					// variables is one column.
					double a=matrice[2];double b=matrice[3];double c=matrice[4];double d=matrice[5];double e=matrice[6];
					double f=matrice[7];double g=matrice[8];double h=matrice[9];double i=matrice[10];double j=matrice[11];
					double k=matrice[12];double l=matrice[13];double m=matrice[14];double n=matrice[15];double o=matrice[16];
					double p=matrice[17];double q=matrice[18];double r=matrice[19];double s=matrice[20];double t=matrice[21];
					double u=matrice[22];double v=matrice[23];double w=matrice[24];double x=matrice[25];double y=matrice[26];
					//Mineurs 3x3 utilises pour le developpement selon la premiere ligne
					double a1=((s*y)-(t*x))*m-((n*y)-(o*x))*r+((n*t)-(o*s))*w;
					double a2=((s*y)-(t*x))*h-((i*y)-(j*x))*r+((i*t)-(j*s))*w;
					double a3=((n*y)-(o*x))*h-((i*y)-(j*x))*m+((i*o)-(j*n))*w;
					double a4=((n*t)-(o*s))*h-((i*t)-(j*s))*m+((i*o)-(j*n))*r;
					double b1=((s*y)-(t*x))*m-((n*y)-(o*x))*r+((n*t)-(o*s))*w;
					double b2=((s*y)-(t*x))*c-((d*y)-(e*x))*r+((d*t)-(e*s))*w;
					double b3=((n*y)-(o*x))*c-((d*y)-(e*x))*m+((d*o)-(e*n))*w;
					double b4=((n*t)-(o*s))*c-((d*t)-(e*s))*m+((d*o)-(e*n))*r;
					double c1=((s*y)-(t*x))*h-((i*y)-(j*x))*r+((i*t)-(j*s))*w;
					double c2=((s*y)-(t*x))*c-((d*y)-(e*x))*r+((d*t)-(e*s))*w;
					double c3=((i*y)-(j*x))*c-((d*y)-(e*x))*h+((d*j)-(e*i))*w;
					double c4=((i*t)-(j*s))*c-((d*t)-(e*s))*h+((d*j)-(e*i))*r;
					double d1=((n*y)-(o*x))*h-((i*y)-(j*x))*m+((i*o)-(j*n))*w;
					double d2=((n*y)-(o*x))*c-((d*y)-(e*x))*m+((d*o)-(e*n))*w;
					double d3=((i*y)-(j*x))*c-((d*y)-(e*x))*h+((d*j)-(e*i))*w;
					double d4=((i*o)-(j*n))*c-((d*o)-(e*n))*h+((d*j)-(e*i))*m;
					double e1=((n*t)-(o*s))*h-((i*t)-(j*s))*m+((i*o)-(j*n))*r;
					double e2=((n*t)-(o*s))*c-((d*t)-(e*s))*m+((d*o)-(e*n))*r;
					double e3=((i*t)-(j*s))*c-((d*t)-(e*s))*h+((d*j)-(e*i))*r;
					double e4=((i*o)-(j*n))*c-((d*o)-(e*n))*h+((d*j)-(e*i))*m;
					result=((a)*((g*a1)-(l*a2)+(q*a3)-(v*a4)))
					-((f)*((b*b1)-(l*b2)+(q*b3)-(v*b4)))
					+((k)*((b*c1)-(g*c2)+(q*c3)-(v*c4)))
					-((p)*((b*d1)-(g*d2)+(l*d3)-(v*d4)))
					+((u)*((b*e1)-(g*e2)+(l*e3)-(q*e4)));
				}else {
					// Other sizes: expansion along the first column. The empty matrix that a 1x1
					// leaves has determinant 1.
					result=matrice[0]==0?1:0;
					for(int i=0;i<matrice[0];i++) {
						// matrice[2+i] is row i of column 0, so the sum expands along the first
						// column through cofacteur minors, recursing until a size with a formula
						// is reached.
						result+=Math.pow(-1,i)*matrice[2+i]*determinant(cofacteur(matrice,i,0));
					}
				}
				
			}else {
				// A non-square matrix yields 0 instead of an error.
				result=0;
				
			}
			
			return result;
		}
		public static double trace(double[]matrice) {
			double sum=0;
			if(matrice[0]==matrice[1]) {
				int m=2,k=0;
				for(int i=m;i<matrice[0]+m;i++) {
					// Diagonal entry k sits at 2+k*(n+1); for a 3x3 matrix the indexes are 2, 6
					// and 10.
					sum=sum+matrice[(int)matrice[0]*k+i];
					k++;
				}
			}
			return sum;
		}
		public static double[] transposee(double[]matrice) {
			int i=2,j=0,a=0;
			double[]temp=new double[(int) (Math.round(matrice[0]*matrice[1]+2))];
			// Output slots are filled in order while reading input row a across its columns, so
			// each input row becomes an output column. For a 2x3 input, output slots 2, 3 and 4
			// read input indexes 2, 4 and 6.
			for(; i<matrice[0]*matrice[1]+2;i++) {
				temp[i]=matrice[2+a+(int)matrice[0]*j];
				j++;
				if(j>=matrice[1]) {a+=1;j=0;}
			}temp[0]=matrice[1];
			temp[1]=matrice[0];
			return temp;
		}
		public static double[] comatrice(double[]matrice) {
			int i=2,j=0,a=0;
			double[]comatrice=new double[(int) (Math.round(matrice[0]*matrice[1]+2))];
			if(matrice[0]==2&&matrice[1]==2) {
				comatrice[0]=2;
				comatrice[1]=2;
				// Cofactors of [[p,q],[r,s]] are [[s,-r],[-q,p]], stored here in column-major
				// order.
				comatrice[2]=matrice[5];
				comatrice[3]=-(matrice[4]);
				comatrice[4]=-(matrice[3]);
				comatrice[5]=matrice[2];
			}else {
				for(; i<matrice[0]*matrice[1]+2;i++) {
					// a is the row and j is the column; advancing a first matches the column-major
					// order of the output slots.
					comatrice[i]=(Math.pow((-1),(a+j)))*Fonction.determinant(Fonction.cofacteur(matrice, a, j));
					a++;
					if(a>=matrice[0]) {a=0;j+=1;}
				}
			comatrice[0]=matrice[0];
			comatrice[1]=matrice[1];
			}
			return comatrice;
		}
		
		/**
		 * Divides the transposed cofactor matrix by the determinant. An exactly zero determinant,
		 * which also covers non-square input, returns {0}.
		 */
		public static double[] inverse(double[]matrice) {
			double[]temp;
			double b=Fonction.determinant(matrice);
			if(b!=0) {
				temp=transposee(comatrice(matrice));
				int i=2;
				for(;i<matrice[0]*matrice[1]+2;i++) {
					temp[i]/=b;
				}
			}else {
				temp=new double[] {0};
			}
			
			return temp;
		}
		
		public static double floor(double a, int decimales) {
		    double puissance = Math.pow(10, decimales);
		    // This rounds half up to that many decimals. floor(2.3456,3) gives 2346.1, floored to 2346,
		    // then 2.346.
		    return Math.floor((a * puissance) + 0.5) / puissance;
		}
		public static double[] arrondir(double[]matrice) {
			// Rounds to 3 decimals in place, so the caller's array is changed and is also
			// returned.
			for(int i=2;i<(int)(matrice[0]*matrice[1]+2);i++) {
				matrice[i]=floor(matrice[i], 3);
			}
			return matrice;
		}
		
		/**
		 * Scales the argument in place and returns the same array; unlike the other methods it
		 * needs an instance.
		 */
		double[] produitnbr(double [] matrice,double a) {
			for(int i=2;i<matrice[0]*matrice[1]+2;i++) {
				matrice[i]*=a;
			}
			return matrice;
		}
		
		/**
		 * Multiplies by the original matrix b-1 times; produit leaves its inputs unchanged, so
		 * matrice2 keeps the original values. When b is 1 or less, the input array itself is
		 * returned.
		 */
		public static double[] puissance(double []matrice,int b) {
			double [] matrice2 = matrice;
			for(int i=1;i<b;i++) {
				matrice=produit(matrice, matrice2);
			}
			return matrice;
		}
		
	    public static double[] produit(double[] matrice, double[] matrice2) 
	    {
	        // The inner dimensions must agree; otherwise {0} is returned.
	        if(matrice[1] != matrice2[0])
	        {
	            return new double[] {0};
	        }
	        else
	        {
	            double result[] = new double[(int) Math.round(((matrice[0]*matrice2[1])+2))];
	            for (int i =0 ; i< ((matrice[0]*matrice2[1])+2); i++)
	            {
	            	result[i] = 0;
	            }
	            result[0]=matrice[0];
	            result[1]=matrice2[1];
	            for (int i = 0; i < matrice[0]; i++) 
	            {
	                //Ligne i de la premiere matrice
	                double[] ligne = new double[(int) Math.round(matrice[1])];
	                for (int j = 0; j < matrice[1]; j++)
	                {
	                    // Element (i,j) of the first matrix is at 2+i+j*rows.
	                    ligne[j] = matrice[2+i+j*(int)matrice[0]];
	                }
	                for (int j = 0; j < matrice2[1]; j++) 
	                {
	                    //Colonne j de la deuxieme matrice
	                    double[] colonne = new double[(int) Math.round(matrice2[0])];
	                    for (int k = 0; k < matrice2[0]; k++)
	                    {
	                        // Element (k,j) of the second matrix is at 2+k+j*rows, using that
	                        // matrix's own row count.
	                        colonne[k] = matrice2[2+k+j*(int)matrice2[0]];
	                    }
	                    for (int k = 0; k < matrice2[0]; k++)
	                    {
	                        // The index does not depend on k, so the loop adds the whole dot
	                        // product of row i and column j into result(i,j).
	                        result[2+i+j*(int)matrice[0]] += colonne[k]*ligne[k];
	                    }
	                }
	            }
	            return result;
	        }
	    }
	    
	    
}
