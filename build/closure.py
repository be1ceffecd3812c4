import sys, re, urllib.request, os, functools, xml.etree.ElementTree as ET
REPO="https://repo.maven.apache.org/maven2"
CACHE=os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))),"target","closure-cache"); os.makedirs(CACHE, exist_ok=True)
def fetch(path):
    f=os.path.join(CACHE, path.replace('/','_'))
    if os.path.exists(f): return open(f,'rb').read() or None
    try: d=urllib.request.urlopen(REPO+"/"+path, timeout=30).read()
    except Exception: d=b''
    open(f,'wb').write(d); return d or None
@functools.lru_cache(None)
def versions(g,a):
    d=fetch(f"{g.replace('.','/')}/{a}/maven-metadata.xml")
    return re.findall(r'<version>([^<]+)</version>', d.decode()) if d else []
def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r'[.\-]', v)] 
def cmpv(a,b):
    ka,kb=vkey(a),vkey(b)
    for x,y in zip(ka,kb):
        if x==y: continue
        if isinstance(x,int) and isinstance(y,int): return -1 if x<y else 1
        if isinstance(x,int): return 1
        if isinstance(y,int): return -1
        return -1 if str(x)<str(y) else 1
    return (len(ka)>len(kb))-(len(ka)<len(kb))
NS='{http://maven.apache.org/POM/4.0.0}'
@functools.lru_cache(None)
def pom(g,a,v):
    d=fetch(f"{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom")
    if not d: return None
    r=ET.fromstring(d)
    def t(e,n):
        x=e.find(NS+n); return x.text.strip() if x is not None and x.text else None
    props={}
    par=r.find(NS+'parent'); pp=None
    if par is not None:
        pp=pom(t(par,'groupId'),t(par,'artifactId'),t(par,'version'))
        if pp: props.update(pp['props'])
    pe=r.find(NS+'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS,'')]=(c.text or '').strip()
    props['project.version']=v
    def sub(s):
        if s is None: return s
        for _ in range(5): s=re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    mgmt=dict(pp['mgmt']) if pp else {}
    dm=r.find(NS+'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS+'dependency'):
            mgmt[(sub(t(d,'groupId')),sub(t(d,'artifactId')))]=sub(t(d,'version'))
    deps=[]
    ds=r.find(NS+'dependencies')
    if ds is not None:
        for d in ds.findall(NS+'dependency'):
            sc=t(d,'scope') or 'compile'
            if sc not in ('compile','runtime') or t(d,'optional')=='true': continue
            dg,da=sub(t(d,'groupId')),sub(t(d,'artifactId'))
            dv=sub(t(d,'version')) or mgmt.get((dg,da))
            if t(d,'classifier'): continue
            deps.append((dg,da,dv))
    return {'packaging':t(r,'packaging') or 'jar','deps':deps,'props':props,'mgmt':mgmt}
def norm(g,a,v):
    if v is None: return None
    m=re.match(r'^[\[(]([^,\])]*)', v)
    if m: v=m.group(1) or v
    vs=versions(g,a)
    if v in vs or not vs: return v
    higher=sorted([x for x in vs if cmpv(x,v)>=0 and not re.search('alpha|beta|rc|eap',x,re.I)], key=functools.cmp_to_key(cmpv))
    return higher[0] if higher else sorted(vs,key=functools.cmp_to_key(cmpv))[-1]
excl=set(l.strip() for l in open(sys.argv[2]) if l.strip()) if len(sys.argv)>2 else set()
pinned={}
roots=[]
for l in open(sys.argv[1]):
    l=l.strip()
    if not l or l.startswith('#'): continue
    g,a,v=l.split(':')[:3]; roots.append((g,a)); pinned[(g,a)]=v
chosen=dict(pinned)
changed=True
while changed:
    changed=False
    seen=set(); stack=list(roots)
    while stack:
        ga=stack.pop()
        if ga in seen: continue
        seen.add(ga)
        p=pom(ga[0],ga[1],chosen[ga])
        if not p: print("NOPOM",ga,chosen[ga],file=sys.stderr); continue
        for dg,da,dv in p['deps']:
            if f"{dg}:{da}" in excl or dg in excl: continue
            dv=norm(dg,da,dv)
            if dv is None: print("NOVER",dg,da,file=sys.stderr); continue
            k=(dg,da)
            if k in pinned: pass
            elif k not in chosen or cmpv(dv,chosen[k])>0:
                chosen[k]=dv; changed=True
            stack.append(k)
for (g,a),v in sorted(chosen.items()):
    if (g,a) not in seen: continue
    p=pom(g,a,v)
    pk=p['packaging'] if p else 'jar'
    if pk not in('aar','jar'): pk='aar' if fetch(f"{g.replace('.','/')}/{a}/{v}/{a}-{v}.aar") else 'jar'
    print(f"{g}:{a}:{v}:{pk}")
